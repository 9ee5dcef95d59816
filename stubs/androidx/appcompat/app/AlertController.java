// Stand-in for AndroidX AlertController: the icon, message and both buttons a dialog shows; mHandler
// runs a button's action. AlertParams' mViewLayoutResId is the layout of the dialog's own view.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

public final class AlertController {
	public Drawable mIcon;
	public int mIconId;
	public ImageView mIconView;
	public CharSequence mMessage;
	public TextView mMessageView;
	public CharSequence mButtonPositiveText;
	public Message mButtonPositiveMessage;
	public Drawable mButtonPositiveIcon;
	public CharSequence mButtonNegativeText;
	public Message mButtonNegativeMessage;
	public Drawable mButtonNegativeIcon;
	public final Handler mHandler;

	public static final class AlertParams {
		public int mViewLayoutResId;
	}

	public AlertController(DialogInterface dialog) {
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
			}
		};
	}
}
