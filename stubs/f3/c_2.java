// Stand-in for UMP's retry-update failure listener: the retry is over.
package f3;

import consent.ConsentState;

public final class c_2 implements r7.a_2 {
	public final ConsentState state;

	public c_2(int kind, ConsentState state) {
		this.state = state;
	}

	@Override
	public void a(p.d_2 formError) {
		state.b(false);
	}
}
