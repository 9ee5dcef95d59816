/*
 * Reads a question aloud with the hosting TestContentActivity's text-to-speech engine when tapped.
 * When speech is not enabled, it shows a short toast asking to install a speech engine instead.
 * The spoken text comes from Question.toString().
 */
package app.quiz;

import android.view.View;
import android.widget.Toast;

import vt.android.flearn.R;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.model.Question;

public final class SpeakClickListener implements View.OnClickListener {
    public final QuizPagerAdapter pager;
    public final Question question;

    public SpeakClickListener(QuizPagerAdapter quizPagerAdapter, Question question) {
        this.pager = quizPagerAdapter;
        this.question = question;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestContentActivity testContentActivity = (TestContentActivity) this.pager.listener;
        if (testContentActivity.ttsEnabled) {
            // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this replaces anything still being
            // spoken.
            testContentActivity.tts.speak(this.question.toString(), 0, null);
        } else {
            Toast.makeText(testContentActivity.getApplicationContext(), testContentActivity.getResources().getString(R.string.please_install_google_tts), 0).show();
        }
    }
}
