// Stand-in for UMP's consent state: privacy requirement, update flags, form loader and the
// consent store whose preferences hold "consent_status" (0 unknown, 1 not required, 2 required, 3 obtained).
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import consentloader.ConsentLoader;
import consentrequest.PrivacyRequirement;
import consentrequest.RequestParams;

public final class ConsentState {
	public final Object lock = new Object();
	public boolean requested;
	public boolean retryRequestInProgress;
	public RequestParams requestParams;
	public PrivacyRequirement requirement = PrivacyRequirement.UNKNOWN;
	public final ConsentLoader loader = new ConsentLoader(this);
	public final ConsentFormLoader formLoader = new ConsentFormLoader(this);
	public final Store store;

	public ConsentState(Context context) {
		store = new Store(context.getSharedPreferences("consent_store", Context.MODE_PRIVATE));
	}

	public PrivacyRequirement getPrivacyRequirement() {
		return requirement;
	}

	public boolean hasStoredStatus() {
		return store.preferences.contains("consent_status");
	}

	public int status() {
		return store.preferences.getInt("consent_status", 0);
	}

	public boolean consentInfoUpdateHasBeenCalled() {
		synchronized (lock) {
			return requested;
		}
	}

	public boolean retryRequestIsInProgress() {
		synchronized (lock) {
			return retryRequestInProgress;
		}
	}

	public void setRetryRequestInProgress(boolean retrying) {
		synchronized (lock) {
			retryRequestInProgress = retrying;
		}
	}

	public static final class Store {
		public final SharedPreferences preferences;

		Store(SharedPreferences preferences) {
			this.preferences = preferences;
		}
	}
}
