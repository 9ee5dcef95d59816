package vt.android.flearn.activities;

import android.app.Application;
import android.util.Log;

import app.ui.ToastThread;

import appcore.AppCore;

public class FLearnApplication extends Application {

    /**
     * The message ToastThread shows; set before the thread starts.
     */
    public static String toastMessage;

    @Override
    public void onCreate() {
        super.onCreate();
        AppCore.initialize(this);
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
            // MainActivity reports the missing library when it first needs the data.
            Log.d("FLearnApplication", "native-lib: " + e.getMessage());
        }
        // An uncaught error is shown as a toast from its own looper thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("FLearnApplication", "Uncaught exception", throwable);
            toastMessage = throwable.toString();
            new ToastThread(this).start();
        });
    }
}
