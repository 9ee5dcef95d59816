/*
 * Robolectric tests of the score screen shown after a quiz. open() builds the screen from an
 * intent of extras. Each test then checks the arc progress and star rating, the TestHistory row
 * saved under question_path (read back by rows()), and the result each button sets (read by
 * clickResult()).
 */
package vt.android.flearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.entity.TestHistory;
import consent.ConsentManager;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.activities.TestResultActivity;
import vt.android.flearn.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    /**
     * Clears the database and consent singletons so no instance from an earlier test is reused.
     */
    @Before
    public void reset() {
        AppDatabase.instance = null;
        ConsentManager.instance = null;
    }

    /**
     * The tests' intents hold only extras, so the component is set here. setup() runs create
     * through resume, so whatever the screen saves on opening is already stored when this returns.
     */
    private static TestResultActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), TestResultActivity.class);
        return Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();
    }

    private static List<TestHistory> rows(Activity activity, String path) {
        return AppDatabase.getDatabase(activity).getTestHistoryDao().findByPath(path);
    }

    /**
     * Requires RESULT_OK, then returns the data extra. A missing extra gives -1, which fails any
     * check for 1 or 2.
     */
    private static int clickResult(Activity activity, int button) {
        activity.findViewById(button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getIntExtra("data", -1);
    }

    @Test
    public void showsScoreSavesRowAndAnswersButtons() {
        TestResultActivity activity = open(new Intent().putExtra("question_path", "fr/a1/a1/a1")
                .putExtra("display_name", "Lesson 1").putExtra("correct", 2)
                .putExtra("total_question", 3).putExtra("rate", 2 / 3f));
        // A rate of 2/3 is 66.67 percent. The expected 67 means the value is rounded; truncation
        // would give 66.
        assertEquals(67, ((ArcProgress) activity.findViewById(R.id.arc_progress)).getProgress());
        // Two seconds of main-looper time let the rating animation end, so the bar holds its final
        // value and no animator remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SimpleRatingBar bar = activity.findViewById(R.id.myRatingBar);
        // The stars show the rate on a five-star scale: 2/3 × 5 = 10/3.
        assertEquals(10 / 3f, bar.rating, 0.001f);
        assertNull(bar.ratingAnimator);

        List<TestHistory> saved = rows(activity, "fr/a1/a1/a1");
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).score);
        assertEquals(3, saved.get(0).totalQuestion);

        // Review answers 1, while close and retest both answer 2. Retest also starts a new quiz on
        // the same path and name and finishes this screen.
        assertEquals(1, clickResult(activity, R.id.btReview));
        assertEquals(2, clickResult(activity, R.id.btClose));
        assertEquals(2, clickResult(activity, R.id.btRetest));
        Intent retest = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestContentActivity.class.getName(), retest.getComponent().getClassName());
        assertEquals("fr/a1/a1/a1", retest.getStringExtra("question_path"));
        assertEquals("Lesson 1", retest.getStringExtra("display_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingExtrasGiveZeroRowAndHomeGoesBack() {
        // Only the path is passed, so correct, total and rate fall back to 0. One row is still
        // saved, with a score of 0 out of 0.
        TestResultActivity activity = open(new Intent().putExtra("question_path", "fr/a2/a1/a1"));
        assertEquals(0, ((ArcProgress) activity.findViewById(R.id.arc_progress)).getProgress());
        List<TestHistory> saved = rows(activity, "fr/a2/a1/a1");
        assertEquals(1, saved.size());
        assertEquals(0, saved.get(0).score);
        assertEquals(0, saved.get(0).totalQuestion);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
