package callbacks;

import android.app.Activity;

import consent.ConsentManager;
import consent.ConsentState;

/**
 * The activity's consent-update success listener (kind 4): shows the consent form when consent is
 * required, otherwise reports straight to the form-dismissed callback.
 */
public final class ActivityCallback implements Runnable {
	public final Activity activity;
	public final r7.a_2 callback;

	public ActivityCallback(int kind, Activity activity, r7.a_2 callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void run() {
		ConsentState state = ConsentManager.a(activity).state;
		if (state.status() == 2) {
			new f6.j_2(state).a(activity, callback);
		} else {
			callback.a(null);
		}
	}
}
