// Stand-in for UMP's consent-info update. There is no consent server: the answer comes from
// the static settings below (not required, no error by default) and the consent status is stored.
package consenttask;

import android.app.Activity;

import consent.ConsentState;
import consent.FormError;
import consent.FormPreloadTask;
import consent.MainThread;
import consent.OnConsentFormDismissedListener;
import consentloader.ConsentLoader;
import consentrequest.PrivacyRequirement;
import consentrequest.RequestParams;

public final class ConsentUpdateTask implements Runnable {
	public static boolean privacyRequired;
	public static String error;
	public final ConsentLoader loader;
	public final Runnable onUpdated;
	public final OnConsentFormDismissedListener onFailed;

	/**
	 * The activity and request parameters are ignored here, unlike UMP, which sends the request
	 * with its debug settings to its consent server.
	 */
	public ConsentUpdateTask(ConsentLoader loader, Activity activity, RequestParams params, Runnable onUpdated, OnConsentFormDismissedListener onFailed) {
		this.loader = loader;
		this.onUpdated = onUpdated;
		this.onFailed = onFailed;
	}

	@Override
	public void run() {
		if (error != null) {
			FormError formError = new FormError(error);
			MainThread.handler.post(() -> onFailed.onConsentFormDismissed(formError));
			return;
		}
		ConsentState state = loader.state;
		state.requirement = privacyRequired ? PrivacyRequirement.REQUIRED : PrivacyRequirement.NOT_REQUIRED;
		int status = !privacyRequired ? 1 : state.status() == 3 ? 3 : 2;
		state.store.preferences.edit().putInt("consent_status", status).apply();
		if (privacyRequired) {
			state.formLoader.formAvailable.set(Boolean.TRUE);
			state.formLoader.executor.execute(new FormPreloadTask(state.formLoader));
		}
		MainThread.handler.post(onUpdated);
	}
}
