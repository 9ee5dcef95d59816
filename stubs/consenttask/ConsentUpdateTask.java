// Stand-in for UMP's consent-info update (t0.p1_2). There is no consent server: the answer comes from
// the static settings below (not required, no error by default) and the consent status is stored.
package consenttask;

import android.app.Activity;

import consent.ConsentState;
import consentloader.ConsentLoader;
import consentrequest.PrivacyRequirement;
import consentrequest.RequestParams;
import f6.a0_2;

public final class ConsentUpdateTask implements Runnable {
	public static boolean privacyRequired;
	public static String error;
	public final ConsentLoader loader;
	public final Runnable onUpdated;
	public final r7.a_2 onFailed;

	public ConsentUpdateTask(ConsentLoader loader, Activity activity, RequestParams params, Runnable onUpdated, r7.a_2 onFailed) {
		this.loader = loader;
		this.onUpdated = onUpdated;
		this.onFailed = onFailed;
	}

	@Override
	public void run() {
		if (error != null) {
			p.d_2 formError = new p.d_2(error);
			a0_2.a.post(() -> onFailed.a(formError));
			return;
		}
		ConsentState state = loader.state;
		state.requirement = privacyRequired ? PrivacyRequirement.REQUIRED : PrivacyRequirement.NOT_REQUIRED;
		int status = !privacyRequired ? 1 : state.status() == 3 ? 3 : 2;
		state.store.preferences.edit().putInt("consent_status", status).apply();
		if (privacyRequired) {
			state.c.c.set(Boolean.TRUE);
			state.c.b.execute(new c6.e_2(2, state.c));
		}
		a0_2.a.post(onUpdated);
	}
}
