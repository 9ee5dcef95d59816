// Stand-in for UMP's retry-update success listener: the retry is over.
package consent;

public final class RetrySuccessListener implements Runnable {
	public final ConsentState state;

	public RetrySuccessListener(ConsentState state) {
		this.state = state;
	}

	@Override
	public void run() {
		state.setRetryRequestInProgress(false);
	}
}
