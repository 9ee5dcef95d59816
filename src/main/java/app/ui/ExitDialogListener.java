package app.ui;

import android.view.View;

import vt.android.flearn.activities.MainActivity;

public final class ExitDialogListener implements View.OnClickListener {

	public final MainActivity activity;
	public final androidx.appcompat.app.i_2 dialog;

	public ExitDialogListener(MainActivity activity, androidx.appcompat.app.i_2 dialog){
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view){
		// The dialog is dismissed before finish() so its window is not left attached to a
		// finishing activity.
		this.dialog.dismiss();
		this.activity.finish();
	}

}
