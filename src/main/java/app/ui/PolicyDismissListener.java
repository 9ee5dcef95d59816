package app.ui;

import android.app.Dialog;
import android.view.View;

import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.db.Preferences;

public final class PolicyDismissListener implements View.OnClickListener {
	public final MainActivity activity;
	public final Dialog dialog;
	public PolicyDismissListener(MainActivity activity, Dialog dialog){
		super();
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view)
	{
		// Dismisses the dialog first, then stores 2 under the key "show_policy" using the
		// application context.
		this.dialog.dismiss();
		Preferences.putInt(2, this.activity.getApplicationContext(), "show_policy");
	}
}
