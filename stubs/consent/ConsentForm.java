// Stand-in for UMP's consent form: a plain dialog; consenting stores consent status 3, and every
// dismissal reports to the callback.
package consent;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentForm {
	public final ConsentState state;

	public ConsentForm(ConsentState state) {
		this.state = state;
	}

	public void show(Activity activity, OnConsentFormDismissedListener callback) {
		new AlertDialog.Builder(activity)
				.setTitle("Privacy options")
				.setMessage("Do you consent to the use of your data for personalised ads?")
				.setPositiveButton("Consent", (dialog, which) ->
						state.store.preferences.edit().putInt("consent_status", 3).apply())
				.setNegativeButton("Close", null)
				.setOnDismissListener(dialog -> callback.onConsentFormDismissed(null))
				.show();
	}
}
