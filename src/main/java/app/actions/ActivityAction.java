/*
 * Runnable that, for kind 12, scores the test shown in a TestContentActivity and starts
 * TestResultActivity for a result. Other kinds do nothing.
 */
package app.actions;

import android.content.Intent;

import app.quiz.QuizPagerAdapter;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.activities.TestResultActivity;

/**
 * Kind 12: ends the test and opens its result screen for request 101, scored from the pager's answers.
 */
public final class ActivityAction implements Runnable {
    public final int kind;
    public final TestContentActivity activity;

    public ActivityAction(int kind, TestContentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                QuizPagerAdapter adapter = activity.pagerAdapter;
                int correct = 0;
                // correct counts the entries of the correctness map whose value is true. Entries
                // holding false add nothing.
                for (int i = 0; i < adapter.correctness.size(); i++) {
                    if (adapter.correctness.valueAt(i)) {
                        correct++;
                    }
                }
                // The denominator is the number of questions in the test data, not the number of
                // correctness entries.
                int total = adapter.testData.size();
                Intent intent = new Intent(activity, TestResultActivity.class);
                intent.putExtra("question_path", activity.questionPath);
                intent.putExtra("display_name", activity.displayName);
                intent.putExtra("correct", correct);
                intent.putExtra("total_question", total);
                // This is float division: 7 correct out of 10 gives 0.7. With no questions, total
                // is 0 and the rate is NaN.
                intent.putExtra("rate", (float) correct / total);
                activity.startActivityForResult(intent, 101);
                break;
        }
    }
}
