// Stand-in for Material BottomSheetDialog: a framework Dialog laid out full width at the bottom, with its behaviour y.
package s6;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class g_2 extends Dialog {
	public Behavior y;

	public static final class Behavior {
		public boolean b0 = true;
	}

	public g_2(Context context, int theme) {
		super(context, theme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public Behavior g() {
		if (y == null) {
			y = new Behavior();
		}
		return y;
	}
}
