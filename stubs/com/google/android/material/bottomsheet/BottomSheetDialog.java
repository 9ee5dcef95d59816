// Stand-in for Material BottomSheetDialog: a framework Dialog laid out full width at the bottom, with its behavior.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Unlike Material's dialog, this extends the framework Dialog, with no sheet container and no
 * dragging.
 */
public class BottomSheetDialog extends Dialog {
	public BottomSheetBehavior behavior;

	public BottomSheetDialog(Context context, int theme) {
		super(context, theme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * This stub creates a bare behavior on first call, whereas Material's dialog takes it from the
	 * sheet container it lays out.
	 */
	public BottomSheetBehavior getBehavior() {
		if (behavior == null) {
			behavior = new BottomSheetBehavior();
		}
		return behavior;
	}
}
