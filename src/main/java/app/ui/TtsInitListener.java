/*
 * Init callback for the activity's TextToSpeech engine. After a start that is not an error, it
 * asks for French and sets ttsEnabled from the result.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import vt.android.flearn.activities.TestContentActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
	public final TestContentActivity activity;

	public TtsInitListener(final TestContentActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onInit(final int status) {
		// On ERROR nothing is assigned, so ttsEnabled keeps whatever value it already had.
		if (status == TextToSpeech.ERROR) {
			
		} else {
			Log.d("vvt", "setLanguage" + status);
			int init = this.activity.tts.setLanguage(Locale.FRENCH);
			// Missing data and an unsupported language both turn speech off. Any other result from
			// setLanguage turns it on.
			if (init == TextToSpeech.LANG_MISSING_DATA) {
				this.activity.ttsEnabled = false;
			} else if (init == TextToSpeech.LANG_NOT_SUPPORTED) {
				this.activity.ttsEnabled = false;
			} else {
				//No problem
				this.activity.ttsEnabled = true;
			}
		}
	}
}
