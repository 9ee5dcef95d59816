// Stand-in for UMP's retry-update success listener: the retry is over.
package f6;

import consent.ConsentState;

public final class t0_2 implements Runnable {
	public final ConsentState state;

	public t0_2(ConsentState state) {
		this.state = state;
	}

	@Override
	public void run() {
		state.b(false);
	}
}
