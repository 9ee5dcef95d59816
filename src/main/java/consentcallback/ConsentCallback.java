package consentcallback;

import android.util.Log;

import consent.ConsentState;
import consent.FormError;
import consent.OnConsentFormDismissedListener;
import consentrequest.PrivacyRequirement;
import vt.android.flearn.activities.FullscreenBaseActivity;

/**
 * The activity's consent listeners. Kind 15 (form dismissed): log any error, start ads once when
 * consent allows them, rebuild the menu when privacy options are required. Kind 16 (update failed)
 * hands the error to its target, the kind-15 callback.
 */
public final class ConsentCallback implements OnConsentFormDismissedListener {
	public final int kind;
	public final Object target;

	public ConsentCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onConsentFormDismissed(FormError formError) {
		switch (kind) {
			case 16:
				((OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
				break;
			default:
				FullscreenBaseActivity activity = (FullscreenBaseActivity) target;
				if (formError != null) {
					Log.w(activity.logTag, formError.getMessage());
				}
				ConsentState state = activity.consentManager.state;
				int status = state.status();
				if ((status == 1 || status == 3) && !activity.adsInitialized.getAndSet(true)) {
					Log.i(activity.logTag, "Mobile ads started");
				}
				if (state.getPrivacyRequirement() == PrivacyRequirement.REQUIRED) {
					activity.invalidateOptionsMenu();
				}
				break;
		}
	}
}
