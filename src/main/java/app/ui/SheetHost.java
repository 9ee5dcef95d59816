package app.ui;

import android.app.Activity;

/**
 * Carries the activity that a bottom sheet acts on.
 */
public final class SheetHost {
	public final Activity activity;

	public SheetHost(Activity activity) {
		this.activity = activity;
	}
}
