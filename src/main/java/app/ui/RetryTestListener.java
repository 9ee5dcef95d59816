/*
 * Retry handler. It sets RESULT_OK with "data" = 2 for the caller, starts a fresh
 * TestContentActivity for the same test, and then finishes TestResultActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.activities.TestResultActivity;

public final class RetryTestListener implements View.OnClickListener {

	public final TestResultActivity activity;

	public RetryTestListener(final TestResultActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view){

		Intent returnIntent = new Intent();
		returnIntent.putExtra("data", 2);
		final TestResultActivity activity = this.activity;
		activity.setResult(Activity.RESULT_OK, returnIntent);
		// The test is identified by the questionPath and displayName held by TestResultActivity.
		// They are passed on unchanged as the "question_path" and "display_name" extras.
		final String questionPath = this.activity.questionPath;
		final String displayName = this.activity.displayName;
		activity.getClass();
		Intent intent = new Intent(activity, TestContentActivity.class);
		intent.putExtra("question_path", questionPath);
		intent.putExtra("display_name", displayName);
		activity.startActivity(intent);
		this.activity.finish();

	}

}
