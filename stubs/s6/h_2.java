// Stand-in for Material BottomSheetDialogFragment: a framework DialogFragment whose dialog is a bottom sheet (g_2).
package s6;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class h_2 extends DialogFragment {
	public boolean y0;
	public boolean z0;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new g_2(getActivity(), getTheme());
	}

	public void V(boolean allowStateLoss, boolean fromOnDismiss) {
		y0 = true;
		if (allowStateLoss) {
			dismissAllowingStateLoss();
		} else {
			dismiss();
		}
	}
}
