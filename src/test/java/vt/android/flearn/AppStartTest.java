/*
 * Drives two app-level paths under Robolectric: the launch from the package's launcher intent
 * through to the screen the splash hands off to, and the default uncaught-exception handler, which
 * must show a toast from a ToastThread that then ends. The tests advance the main looper by hand
 * with idle and idleFor, and work posted to it runs only when they do.
 */
package vt.android.flearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.ToastThread;

import vt.android.flearn.activities.MainActivity;

/**
 * Starts the app as its host does: the manifest's launcher activity, 3 s of splash, then the screen
 * it opens; prints that screen and the texts on it. `mvn -B -ntp test -Dtest=AppStartTest`
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToMainScreen() throws Exception {
        // The launcher activity comes from the package manager rather than a class literal, so the
        // test follows what the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Delayed handler posts run only once the main looper's clock passes them; if the splash
        // had started nothing by then, next would be null and the following line would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // Only a dialog still showing is printed, so one dismissed during startup is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        assertEquals(MainActivity.class, screen.getClass());
    }

    @Test
    public void uncaughtErrorToastThreadEnds() throws Exception {
        // Calls the installed default handler directly rather than throwing, which keeps the
        // failure inside this test.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Thread toast = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof ToastThread).findFirst().get();
        // Polls at most 100 times 20 ms, about 2 s, because the toast comes from the other thread
        // and may not exist yet.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("java.lang.IllegalStateException: boom", ShadowToast.getTextOfLatestToast());
        // Moving the clock 4 s lets the toast's timed work on the main looper run, after which the
        // thread must end within the 5 s join.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        toast.join(5000);
        assertFalse(toast.isAlive());
    }

    /**
     * Depth-first walk: an invisible view is skipped with all its children, and each visible
     * TextView with non-empty text prints one indented line.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
