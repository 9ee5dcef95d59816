/*
 * Click handler that finishes TestResultActivity with RESULT_OK and extra "data" = 2.
 * RetryTestListener sends the same value, and only the value 1 from ResultCloseListener differs.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import vt.android.flearn.activities.TestResultActivity;

public final class ResultDismissListener implements View.OnClickListener {

	public final TestResultActivity activity;

	public ResultDismissListener(final TestResultActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view){
		Intent returnIntent = new Intent();
		returnIntent.putExtra("data", 2);
		this.activity.setResult(Activity.RESULT_OK, returnIntent);
		this.activity.finish();

	}

}
