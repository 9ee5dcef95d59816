/*
 * Click handler that hands RESULT_OK with extra "data" = 1 back to the caller of
 * TestResultActivity, then finishes it. setResult has to come before finish for the result to be
 * delivered.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import vt.android.flearn.activities.TestResultActivity;

public final class ResultCloseListener implements View.OnClickListener {

	public final TestResultActivity activity;

	public ResultCloseListener(final TestResultActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view){

		Intent returnIntent = new Intent();
		returnIntent.putExtra("data", 1);
		this.activity.setResult(Activity.RESULT_OK, returnIntent);
		this.activity.finish();

	}

}
