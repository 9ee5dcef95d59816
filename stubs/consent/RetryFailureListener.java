// Stand-in for UMP's retry-update failure listener: the retry is over.
package consent;

public final class RetryFailureListener implements OnConsentFormDismissedListener {
	public final ConsentState state;

	public RetryFailureListener(ConsentState state) {
		this.state = state;
	}

	@Override
	public void onConsentFormDismissed(FormError formError) {
		state.setRetryRequestInProgress(false);
	}
}
