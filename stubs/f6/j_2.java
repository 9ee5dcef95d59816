// Stand-in for UMP's consent form: a plain dialog; consenting stores consent status 3, and every
// dismissal reports to the callback.
package f6;

import android.app.Activity;
import android.app.AlertDialog;

import consent.ConsentState;

public final class j_2 {
	public final ConsentState state;

	public j_2(ConsentState state) {
		this.state = state;
	}

	public void a(Activity activity, r7.a_2 callback) {
		new AlertDialog.Builder(activity)
				.setTitle("Privacy options")
				.setMessage("Do you consent to the use of your data for personalised ads?")
				.setPositiveButton("Consent", (dialog, which) ->
						state.store.preferences.edit().putInt("consent_status", 3).apply())
				.setNegativeButton("Close", null)
				.setOnDismissListener(dialog -> callback.a(null))
				.show();
	}
}
