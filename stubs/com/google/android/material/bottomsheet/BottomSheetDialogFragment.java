// Stand-in for Material BottomSheetDialogFragment: a framework DialogFragment whose dialog is a bottom sheet.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class BottomSheetDialogFragment extends DialogFragment {
	public boolean mDismissed;
	public boolean mShownByMe;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new BottomSheetDialog(getActivity(), getTheme());
	}

	public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
		mDismissed = true;
		if (allowStateLoss) {
			dismissAllowingStateLoss();
		} else {
			dismiss();
		}
	}
}
