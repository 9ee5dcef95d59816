// Stand-in for UMP's consent loader: its executor queues work on the main thread, so an
// update runs after the caller returns.
package consentloader;

import java.util.concurrent.Executor;

import consent.ConsentState;
import consent.MainThread;

public final class ConsentLoader {
	public final ConsentState state;
	public final Executor executor = MainThread.handler::post;

	public ConsentLoader(ConsentState state) {
		this.state = state;
	}
}
