// Stand-in for UMP's posted privacy-options outcome: reports the error for its code to the callback.
package f6;

public final class n_2 implements Runnable {
	static final String[] MESSAGES = {"No consent information.", "Consent form is not available.",
			"Privacy options form is not required.", "Consent form is not loaded yet."};
	public final r7.a_2 callback;
	public final int code;

	public n_2(r7.a_2 callback, int code) {
		this.callback = callback;
		this.code = code;
	}

	@Override
	public void run() {
		callback.a(new p.d_2(MESSAGES[code]));
	}
}
