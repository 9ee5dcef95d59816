// Stand-in for AndroidX AlertDialog: a framework AlertDialog that shows what its controller (mAlert)
// holds; its Builder keeps the params (P) and create() builds the dialog, inflating the params'
// layout into it.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public class AlertDialog extends android.app.AlertDialog {
	public final AlertController mAlert = new AlertController(this);

	public AlertDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setIcon(mAlert.mIconId);
		setMessage(mAlert.mMessage);
		setButton(BUTTON_POSITIVE, mAlert.mButtonPositiveText, mAlert.mButtonPositiveMessage);
		setButton(BUTTON_NEGATIVE, mAlert.mButtonNegativeText, mAlert.mButtonNegativeMessage);
		super.onCreate(savedInstanceState);
		mAlert.mIconView = findViewById(android.R.id.icon);
		mAlert.mMessageView = findViewById(android.R.id.message);
	}

	public static final class Builder {
		public final Context context;
		public final int theme;
		public final AlertController.AlertParams P = new AlertController.AlertParams();

		public Builder(Context context) {
			this(context, 0);
		}

		public Builder(Context context, int theme) {
			this.context = context;
			this.theme = theme;
		}

		public AlertDialog create() {
			AlertDialog dialog = new AlertDialog(context, theme);
			if (P.mViewLayoutResId != 0) {
				dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(P.mViewLayoutResId, null));
			}
			return dialog;
		}
	}
}
