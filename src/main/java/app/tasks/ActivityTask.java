/*
 * Runnable that, for kind 11, starts TestContentActivity with the test path and display name as
 * extras. Other kinds do nothing.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;

import vt.android.flearn.activities.TestContentActivity;

/**
 * Kind 11: opens the test screen for a test path, as the direct branch of DataItemClickListener does.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final String questionPath;
    public final String displayName;
    public final int kind;

    public ActivityTask(Activity activity, String questionPath, String displayName, int kind) {
        this.activity = activity;
        this.questionPath = questionPath;
        this.displayName = displayName;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                Intent intent = new Intent(activity, TestContentActivity.class);
                // CLEAR_TOP: if a TestContentActivity is already in the task, the activities above
                // it are cleared instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("question_path", questionPath);
                intent.putExtra("display_name", displayName);
                activity.startActivity(intent);
                break;
        }
    }
}
