// Stand-in for AndroidX BackStackRecord (a fragment transaction): hands on to a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class BackStackRecord {
	public final FragmentTransaction transaction;

	public BackStackRecord(FragmentManager fragmentManager) {
		transaction = fragmentManager.manager.beginTransaction();
	}

	public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
		transaction.add(containerViewId, fragment, tag);
	}

	public int commitInternal(boolean allowStateLoss) {
		return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
	}
}
