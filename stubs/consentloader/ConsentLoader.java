// Stand-in for UMP's consent loader (l2.o_2): its executor queues work on the main thread, so an
// update runs after the caller returns.
package consentloader;

import java.util.concurrent.Executor;

import consent.ConsentState;

public final class ConsentLoader {
	public final ConsentState state;
	public final Executor executor = f6.a0_2.a::post;

	public ConsentLoader(ConsentState state) {
		this.state = state;
	}
}
