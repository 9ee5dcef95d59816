// Stand-in for AndroidX BackStackRecord (a fragment transaction): hands on to a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
	public final FragmentTransaction transaction;

	public a_2(l0_2 fragmentManager) {
		transaction = fragmentManager.manager.beginTransaction();
	}

	public void e(int containerId, Fragment fragment, String tag, int op) {
		transaction.add(containerId, fragment, tag);
	}

	public int d(boolean allowStateLoss) {
		return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
	}
}
