/*
 * Exercises folder browsing in MainActivity's list with a small in-memory tree: a French root
 * holding Level A1, which holds two tests. start presets preferences, checks the list is empty,
 * then seeds the adapter history and opens the root, so clicks walk down the tree. rows forces a
 * fixed measure and layout so row views exist and have positions. Singletons are cleared before
 * each test so the database, question controller, consent manager and interstitial manager are
 * rebuilt per test.
 */
package vt.android.flearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import app.entity.TestHistory;
import app.listeners.DataItemListener;
import app.quiz.DataItemAdapter;
import app.quiz.DataItemClickListener;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import configfetch.ConfigContainer;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.controller.LocalQuestionController;
import vt.android.flearn.db.AppDatabase;
import vt.android.flearn.model.DataItem;

@RunWith(RobolectricTestRunner.class)
public class LessonBrowserTest {
    @Before
    public void reset() {
        consent.ConsentManager.instance = null;
        LocalQuestionController.instance = null;
        AppDatabase.instance = null;
        adkit.InterstitialManager.instance = null;
    }

    /**
     * Children are copied into a new mutable list, so callers can add to them later.
     */
    static DataItem item(String fileName, String display, DataItem... children) {
        DataItem item = new DataItem();
        item.setFileName(fileName);
        item.setDisplay(display);
        item.setChildren(new java.util.ArrayList<>(Arrays.asList(children)));
        return item;
    }

    static DataItem tree() {
        // The folder and the first test both use the file name a1, so the path depends on nesting,
        // e.g. fr/a1/a1 for Test 1.
        return item("fr", "French", item("a1", "Level A1", item("a1", "Test 1"), item("a2", "Test 2")));
    }

    MainActivity start(boolean grid) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("show_policy", 2).putBoolean("rc_view_type", grid).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LocalQuestionController.getInstance().dataItem);
        assertEquals(0, rows(activity).getChildCount());
        DataItem root = tree();
        // Replaces the adapter's first history entry with the fake root, so going back ends at it
        // rather than at the startup item.
        activity.adapter.history.set(0, root);
        activity.adapter.openItem(root);
        return activity;
    }

    static ViewGroup rows(MainActivity activity) {
        // Exact 800 by 1600 specs plus layout make the list bind and place its rows; position
        // checks below, such as a second grid cell starting at x 400 or more, depend on this
        // width.
        activity.recyclerView.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1600, MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 800, 1600);
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent clickTest(MainActivity activity, int position) {
        // Returns the next intent the activity started, or null if the click started none.
        rows(activity).getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void browsesFoldersAndOpensTests() throws Exception {
        MainActivity activity = start(false);
        assertEquals(1, rows(activity).getChildCount());
        assertEquals("Level A1", text(rows(activity).getChildAt(0), R.id.txtLecture));
        // Opens Level A1; in list mode the second test sits below the first at x 0.
        rows(activity).getChildAt(0).performClick();
        ViewGroup rows = rows(activity);
        assertEquals("Test 2", text(rows.getChildAt(1), R.id.txtLecture));
        assertEquals(0, rows.getChildAt(1).getLeft());
        assertTrue(rows.getChildAt(1).getTop() > 0);

        Intent withAds = clickTest(activity, 0);
        // With default config, opening a test goes through the interstitial manager.
        assertNotNull(adkit.InterstitialManager.instance);
        assertEquals(TestContentActivity.class.getName(), withAds.getComponent().getClassName());
        assertEquals("fr/a1/a1", withAds.getStringExtra("question_path"));
        assertEquals("Test 1", withAds.getStringExtra("display_name"));
        adkit.InterstitialManager.instance = null;
        // Putting false for opentest_activity_with_ads into the activated cache makes the next
        // test open directly, with no interstitial manager created.
        activity.remoteConfig.getHandler.activatedConfigsCache.put(new ConfigContainer(
                new JSONObject().put("opentest_activity_with_ads", "false"), null, null, null));
        Intent direct = clickTest(activity, 1);
        assertNull(adkit.InterstitialManager.instance);
        assertEquals("fr/a1/a2", direct.getStringExtra("question_path"));
        assertEquals("Test 2", direct.getStringExtra("display_name"));

        // Back returns one level to the root folder and leaves one history entry.
        activity.onBackPressed();
        assertEquals("Level A1", text(rows(activity).getChildAt(0), R.id.txtLecture));
        assertEquals(1, activity.adapter.history.size());

        // Grid mode: the two tests share a row, the second starting in the right half of the
        // 800-wide list.
        activity = start(true);
        rows(activity).getChildAt(0).performClick();
        rows = rows(activity);
        assertEquals(rows.getChildAt(0).getTop(), rows.getChildAt(1).getTop());
        assertTrue(rows.getChildAt(1).getLeft() >= 400);
    }

    @Test
    public void rowsShowTheBestScoreOfTheirHistory() {
        TestHistory seed = new TestHistory(), result = new TestHistory(), other = new TestHistory();
        // seed and result share Test 1's path; its row shows result's 7/10 and progress 70, that
        // is 7 / 10 × 100. Test 2's only entry has no score set and shows 0/10.
        seed.testPath = result.testPath = "fr/a1/a1";
        other.testPath = "fr/a1/a2";
        seed.totalQuestion = result.totalQuestion = other.totalQuestion = 10;
        result.score = 7;
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getTestHistoryDao().insertAdapter
                .insert(Arrays.asList(seed, result, other));
        MainActivity activity = start(false);
        rows(activity).getChildAt(0).performClick();
        View row = rows(activity).getChildAt(0);
        assertEquals("7/10", text(row, R.id.user_history_point));
        assertEquals(70f, ((RoundCornerProgressBar) row.findViewById(R.id.progressAnswer)).getProgress(), 0.01f);
        assertEquals("0/10", text(rows(activity).getChildAt(1), R.id.user_history_point));
    }

    @Test
    public void pathFollowsTheOpenedFoldersAndDottedNamesAreTests() {
        DataItem unit = item("a1", "Unit 1", item("a1", "Test 1"));
        DataItem root = item("fr", "French", item("a1", "Level A1", unit));
        // An adapter built outside an activity starts at the root's path.
        DataItemAdapter adapter = new DataItemAdapter(RuntimeEnvironment.getApplication(), root, new DataItemListener() {});
        assertEquals("fr/", adapter.getPath());
        // Click listeners with a null view drive navigation directly; each folder opened appends
        // its name and a slash.
        new DataItemClickListener(adapter, root.getChildren().get(0)).onClick(null);
        new DataItemClickListener(adapter, unit).onClick(null);
        assertEquals("fr/a1/a1/", adapter.getPath());
        // Reopening the popped entry moves the path back one level.
        adapter.openItem(adapter.history.pop());
        assertEquals("fr/a1/", adapter.getPath());
        // A dot in the file name marks a test even when the item has children; a plain folder name
        // does not.
        assertTrue(item("b1.json", "Dotted", item("x", "X")).isFileTest());
        assertFalse(unit.isFileTest());
    }
}
