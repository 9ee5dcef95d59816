package callbacks;

import android.app.Activity;

import consent.ConsentForm;
import consent.ConsentManager;
import consent.ConsentState;
import consent.OnConsentFormDismissedListener;

/**
 * The activity's consent-update success listener (kind 4): shows the consent form when consent is
 * required, otherwise reports straight to the form-dismissed callback.
 */
public final class ActivityCallback implements Runnable {
	public final Activity activity;
	public final OnConsentFormDismissedListener callback;

	public ActivityCallback(int kind, Activity activity, OnConsentFormDismissedListener callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void run() {
		ConsentState state = ConsentManager.getInstance(activity).state;
		if (state.status() == 2) {
			new ConsentForm(state).show(activity, callback);
		} else {
			callback.onConsentFormDismissed(null);
		}
	}
}
