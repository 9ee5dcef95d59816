/*
 * Tests the splash screen's first-run seeding of history rows and the DAO's count by path pattern.
 * startSplash() waits for the seeding thread so counts are final. insert() writes rows straight
 * through the DAO ahead of the splash. The database singleton is cleared before each test.
 */
package vt.android.flearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.TestHistoryDao;
import app.entity.TestHistory;
import vt.android.flearn.activities.MainActivity;
import vt.android.flearn.activities.SplashScreen;
import vt.android.flearn.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SplashDatabaseTest {

    @Before
    public void reset() {
        AppDatabase.instance = null;
    }

    private static TestHistoryDao dao() {
        return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getTestHistoryDao();
    }

    /**
     * Each path becomes one row with totalQuestion 10 and other fields at their defaults. All rows
     * go in a single batch.
     */
    private static void insert(String... paths) {
        List<TestHistory> rows = new ArrayList<>();
        for (String path : paths) {
            TestHistory row = new TestHistory();
            row.testPath = path;
            row.totalQuestion = 10;
            rows.add(row);
        }
        dao().insertAdapter.insert(rows);
    }

    // Starts the splash and joins the plain thread it started: the seeding thread runs for real.
    private static SplashScreen startSplash() throws InterruptedException {
        // Threads alive before the splash are skipped. Only those with Java's default Thread-N
        // name are joined, so named framework threads are left alone.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                // The 20-second cap keeps a stuck thread from hanging the run; the assert then
                // fails instead.
                thread.join(20000);
                assertFalse("seeding thread did not finish", thread.isAlive());
            }
        }
        return splash;
    }

    @Test
    public void splashSeedsOnceTypesTheNameAndOpensMain() throws Exception {
        SplashScreen splash = startSplash();
        // The pattern % matches every path, so this is the total row count after seeding.
        assertEquals(689, dao().countByPath("%"));
        assertEquals(10, dao().findByPath("fr/a1/a1/a1").get(0).totalQuestion);

        // After two seconds the name is fully shown and nothing has started yet. One more second
        // starts MainActivity and finishes the splash, so the hand-off falls between 2 and 3
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView name = splash.findViewById(R.id.app_name);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second splash on the same database leaves the count at 689, so seeding does not
        // repeat.
        startSplash();
        assertEquals(689, dao().countByPath("%"));
    }

    @Test
    public void existingFrenchRowsSkipSeeding() throws Exception {
        // One row under fr/ is enough for the splash to skip seeding, leaving the count at 1.
        insert("fr/a1/a1/a1");
        startSplash();
        assertEquals(1, dao().countByPath("%"));
    }

    @Test
    public void countByPathCountsOnlyRowsUnderItsPattern() {
        insert("fr/a1/x", "fr/a2/y", "en/a1/z", "xfr/a1/q");
        // Patterns match from the start of the path. fr/% takes fr/a1/x and fr/a2/y but not
        // xfr/a1/q, and fr/a1/% takes only fr/a1/x.
        assertEquals(2, dao().countByPath("fr/%"));
        assertEquals(1, dao().countByPath("fr/a1/%"));
        // The quote and OR are matched as plain text of the pattern, so no row matches.
        assertEquals(0, dao().countByPath("fr/' OR 1=1 --"));
    }
}
