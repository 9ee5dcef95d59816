// Stand-in for Play services' lifecycle fragment: a headless fragment that tells its callbacks when the activity stops.
package support;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import tasks.StopCallback;

public class LifecycleHostFragment extends Fragment {
	public static final WeakHashMap<Activity, WeakReference<LifecycleHostFragment>> fragmentRefs = new WeakHashMap<>();
	public final Map<String, StopCallback> callbacks = new ConcurrentHashMap<>();
	public boolean mRemoving;

	public <T> T getCallback(Class<T> type, String tag) {
		return type.cast(callbacks.get(tag));
	}

	@Override
	public void onStop() {
		super.onStop();
		for (StopCallback callback : callbacks.values()) {
			callback.onStop();
		}
	}

	/**
	 * Callbacks are not told of destroy, unlike Play services' lifecycle fragment, which tells
	 * them.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mRemoving = true;
	}
}
