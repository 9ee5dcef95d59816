// Stand-in for AndroidX AlertController: icon (u, v, w), message (f_3, y), buttons (l/m/n, p/q/r); H runs a button's action.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

public final class h_2 {
	public Drawable v;
	public int u;
	public ImageView w;
	public CharSequence f_3;
	public TextView y;
	public CharSequence l;
	public Message m;
	public Drawable n;
	public CharSequence p;
	public Message q;
	public Drawable r;
	public final Handler H;

	public h_2(DialogInterface dialog) {
		H = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
			}
		};
	}
}
