// Stand-in for AdMob's AdRequest.Builder (the shared class of kind 21).
package android.support.v4.media.session;

public final class j_2 {
	public j_2(int kind) {
	}
}
