// Stand-in for AndroidX AlertDialog: a framework AlertDialog that shows what its controller (y) holds.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class i_2 extends AlertDialog {
	public final h_2 y = new h_2(this);

	public i_2(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setIcon(y.u);
		setMessage(y.f_3);
		setButton(BUTTON_POSITIVE, y.l, y.m);
		setButton(BUTTON_NEGATIVE, y.p, y.q);
		super.onCreate(savedInstanceState);
		y.w = findViewById(android.R.id.icon);
		y.y = findViewById(android.R.id.message);
	}
}
