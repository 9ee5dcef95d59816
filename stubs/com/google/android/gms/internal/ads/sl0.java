// Stand-in for AndroidX AlertDialog.Builder: keeps the params (v) and g() builds the dialog, inflating the params' layout (i) into it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.e_2;
import androidx.appcompat.app.i_2;

public final class sl0 {
	public final Context context;
	public final int theme;
	public final e_2 v = new e_2();

	public sl0(Context context) {
		this(context, 0);
	}

	public sl0(Context context, int theme) {
		this.context = context;
		this.theme = theme;
	}

	public i_2 g() {
		i_2 dialog = new i_2(context, theme);
		if (v.i != 0) {
			dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(v.i, null));
		}
		return dialog;
	}
}
