// Stand-in for UMP's main-thread utilities: the main-looper handler and the main-thread check.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
	public static final Handler handler = new Handler(Looper.getMainLooper());

	public static void check() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Must be called on the main thread.");
		}
	}
}
