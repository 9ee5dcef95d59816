// Stand-in for UMP's main-thread utilities: the main-looper handler and the main-thread check.
package f6;

import android.os.Handler;
import android.os.Looper;

public final class a0_2 {
	public static final Handler a = new Handler(Looper.getMainLooper());

	public static void a() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Must be called on the main thread.");
		}
	}
}
