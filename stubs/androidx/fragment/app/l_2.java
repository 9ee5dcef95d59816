// Stand-in for AndroidX FragmentController: a() gives the activity's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class l_2 {
	public final Activity activity;

	public l_2(Activity activity) {
		this.activity = activity;
	}

	public l0_2 a() {
		return new l0_2(activity.getFragmentManager());
	}
}
