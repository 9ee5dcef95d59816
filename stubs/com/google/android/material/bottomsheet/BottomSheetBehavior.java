// Stand-in for Material BottomSheetBehavior: only the flag the settings sheet reads.
package com.google.android.material.bottomsheet;

public final class BottomSheetBehavior {
	public boolean b0 = true;
}
