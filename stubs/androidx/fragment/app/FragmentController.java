// Stand-in for AndroidX FragmentController: getSupportFragmentManager() gives the activity's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
	public final Activity activity;

	public FragmentController(Activity activity) {
		this.activity = activity;
	}

	public FragmentManager getSupportFragmentManager() {
		return new FragmentManager(activity.getFragmentManager());
	}
}
