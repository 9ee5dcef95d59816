package app.ui;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import vt.android.flearn.activities.MainActivity;

public final class ShowSettingsSheetListener implements View.OnClickListener {
	public final MainActivity activity;
	
	public ShowSettingsSheetListener(MainActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View view){
		// A new sheet is built on every click. host is assigned before the transaction because the
		// sheet's onClick casts host.activity to MainActivity.
		SettingsBottomSheet bottomSheetDialogFragment = new SettingsBottomSheet();
		bottomSheetDialogFragment.host = new SheetHost(this.activity);
        FragmentManager fragmentManager = this.activity.mFragments.getSupportFragmentManager();
        bottomSheetDialogFragment.mDismissed = false;
		bottomSheetDialogFragment.mShownByMe = true;
        fragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // The sheet is added under the tag "ModalBottomSheet".
        transaction.doAddOp(0, bottomSheetDialogFragment, "ModalBottomSheet", 1);
        transaction.commitInternal(false);
	}
}
