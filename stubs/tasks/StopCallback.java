// Stand-in for the Task library's on-stop callback: when its host fragment stops, it cancels the listeners it holds.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import support.LifecycleHostFragment;

public class StopCallback {
	public final List<WeakReference<ListenerRegistration>> listeners = new ArrayList<>();

	public StopCallback(LifecycleHostFragment fragment) {
		fragment.callbacks.put("TaskOnStopCallback", this);
	}

	public void onStop() {
		synchronized (listeners) {
			for (WeakReference<ListenerRegistration> reference : listeners) {
				ListenerRegistration registration = reference.get();
				if (registration != null) {
					registration.cancel();
				}
			}
			listeners.clear();
		}
	}
}
