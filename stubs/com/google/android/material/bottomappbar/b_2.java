// Stand-in for the Material holder that carries the activity (t) a bottom sheet acts on.
package com.google.android.material.bottomappbar;

import android.app.Activity;

public final class b_2 {
	public final Activity t;

	public b_2(Activity t) {
		this.t = t;
	}
}
