// Stand-in for UMP's FormError: its message in c.
package p;

public final class d_2 {
	public final String c;

	public d_2(String c) {
		this.c = c;
	}
}
