package app.ui;

import android.view.View;

import androidx.fragment.app.l0_2;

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
		// sheet's onClick casts host.t to MainActivity.
		SettingsBottomSheet bottomSheetDialogFragment = new SettingsBottomSheet();
		bottomSheetDialogFragment.host = new com.google.android.material.bottomappbar.b_2(this.activity);
        l0_2 fragmentManager = this.activity.M.a();
        bottomSheetDialogFragment.y0 = false;
		bottomSheetDialogFragment.z0 = true;
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The sheet is added under the tag "ModalBottomSheet".
        transaction.e(0, bottomSheetDialogFragment, "ModalBottomSheet", 1);
        transaction.d(false);
	}
}
