// Stand-in for Remote Config's settings builder (under the first commit's short name): b is the minimum fetch interval in seconds.
package androidx.emoji2.text;

public class w_2 {
	public long b;

	public w_2() {
	}

	public w_2(w_2 builder) {
		b = builder.b;
	}
}
