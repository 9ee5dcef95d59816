/*
 * Click handler that dismisses the given dialog and then finishes MainActivity, so the dialog is
 * closed before the activity that owns it goes away.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import vt.android.flearn.activities.MainActivity;

public final class ExitDialogListener implements View.OnClickListener {

	public final MainActivity activity;
	public final AlertDialog dialog;

	public ExitDialogListener(MainActivity activity, AlertDialog dialog){
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view){
		this.dialog.dismiss();
		this.activity.finish();
	}

}
