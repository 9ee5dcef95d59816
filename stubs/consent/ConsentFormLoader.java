// Stand-in for UMP's consent form loader: whether a form is available, the loaded form and its executor.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
	public final Executor executor = MainThread.handler::post;
	public final AtomicReference<Boolean> formAvailable = new AtomicReference<>();
	public final AtomicReference<ConsentForm> loadedForm = new AtomicReference<>();
	public final ConsentState state;

	public ConsentFormLoader(ConsentState state) {
		this.state = state;
	}
}
