/*
 * Shows the splash layout, types out the app name one character at a time, and schedules a
 * SplashTask (mode 0) on a shared handler 3 seconds after each resume. A second SplashTask (mode
 * 1) runs on a new background thread started in onCreate. onPause and onDestroy remove the pending
 * task, so leaving before the 3 seconds pass cancels it, and coming back restarts the full wait;
 * back presses are ignored.
 */
package vt.android.flearn.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashTask;

import vt.android.flearn.R;
import vt.android.flearn.views.Typewriter;

public class SplashScreen extends AppCompatActivity {
    /**
     * Static and built with the no-argument constructor, so it is bound to the looper of the
     * thread that first loads this class and is shared by every SplashScreen instance.
     */
    public static final Handler handler = new Handler();
    public final String tag;
    public final SplashTask splashRunnable;

    public SplashScreen() {
        super();
        this.tag = "SplashScreen";
        // One instance is kept so that removeCallbacks in onPause and onDestroy matches the exact
        // runnable that onResume posted.
        this.splashRunnable = new SplashTask(this, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Thread thread = new Thread(new SplashTask(this, 1));
        thread.start();
        Typewriter appName = findViewById(R.id.app_name);
        appName.setCharacterDelay(100L);
        // Restart the typing animation with the app name
        appName.text = getResources().getString(R.string.app_name);
        // Resetting the index and clearing the text, then removing any pending typing runnable
        // before posting, leaves a single typing chain; the first character appears after the 100
        // ms delay.
        appName.charIndex = 0;
        appName.setText("");
        Handler typingHandler = appName.handler;
        Runnable charAdder = appName.typeRunnable;
        typingHandler.removeCallbacks(charAdder);
        typingHandler.postDelayed(charAdder, appName.characterDelay);
    }

    /**
     * The empty body swallows every back press while the splash is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(this.tag, "onResume");
        // Posted again on every resume; paired with the removal in onPause so at most one copy is
        // pending.
        handler.postDelayed(this.splashRunnable, 3000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d(this.tag, "onPause");
        handler.removeCallbacks(this.splashRunnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d(this.tag, "onDestroy");
        handler.removeCallbacks(this.splashRunnable);
    }
}
