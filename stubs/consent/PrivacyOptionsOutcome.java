// Stand-in for UMP's posted privacy-options outcome: reports the error for its code to the callback.
package consent;

public final class PrivacyOptionsOutcome implements Runnable {
	static final String[] MESSAGES = {"No consent information.", "Consent form is not available.",
			"Privacy options form is not required.", "Consent form is not loaded yet."};
	public final OnConsentFormDismissedListener callback;
	public final int code;

	public PrivacyOptionsOutcome(OnConsentFormDismissedListener callback, int code) {
		this.callback = callback;
		this.code = code;
	}

	@Override
	public void run() {
		callback.onConsentFormDismissed(new FormError(MESSAGES[code]));
	}
}
