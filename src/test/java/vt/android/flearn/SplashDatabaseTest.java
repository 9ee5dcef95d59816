package vt.android.flearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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
        ShadowLog.clear();
    }

    private static TestHistoryDao dao() {
        return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getTestHistoryDao();
    }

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

    // The seeding thread ends with this log line; waiting for it means waiting for the thread.
    private static void awaitSeedingRuns(int runs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (ShadowLog.getLogsForTag("SplashScreen").stream()
                .filter(item -> item.msg.equals("run loadDefaultData")).count() < runs) {
            assertTrue("seeding thread did not finish", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void splashSeedsOnceTypesTheNameAndOpensMain() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        awaitSeedingRuns(1);
        assertEquals(689, dao().countByPath("%"));
        assertEquals(10, dao().findByPath("fr/a1/a1/a1").get(0).totalQuestion);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView name = splash.findViewById(R.id.app_name);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(SplashScreen.class).setup();
        awaitSeedingRuns(2);
        assertEquals(689, dao().countByPath("%"));
    }

    @Test
    public void existingFrenchRowsSkipSeeding() throws Exception {
        insert("fr/a1/a1/a1");
        Robolectric.buildActivity(SplashScreen.class).setup();
        awaitSeedingRuns(1);
        assertEquals(1, dao().countByPath("%"));
    }

    @Test
    public void countByPathCountsOnlyRowsUnderItsPattern() {
        insert("fr/a1/x", "fr/a2/y", "en/a1/z", "xfr/a1/q");
        assertEquals(2, dao().countByPath("fr/%"));
        assertEquals(1, dao().countByPath("fr/a1/%"));
        assertEquals(0, dao().countByPath("fr/' OR 1=1 --"));
    }
}
