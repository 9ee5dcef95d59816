// Stand-in for AndroidX FragmentManager: wraps the framework FragmentManager.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;

public final class l0_2 {
	public final FragmentManager manager;

	public l0_2(FragmentManager manager) {
		this.manager = manager;
	}

	public Fragment B(String tag) {
		return manager.findFragmentByTag(tag);
	}
}
