// Stand-in for UMP's consent form loader: form available (c), the loaded form (d), its executor (b).
package f6;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentState;

public final class o_2 {
	public final Executor b = a0_2.a::post;
	public final AtomicReference<Boolean> c = new AtomicReference<>();
	public final AtomicReference<j_2> d = new AtomicReference<>();
	public final ConsentState state;

	public o_2(ConsentState state) {
		this.state = state;
	}
}
