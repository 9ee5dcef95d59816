package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import vt.android.flearn.activities.FLearnApplication;

/**
 * Shows FLearnApplication.toastMessage from a background thread. Looper.prepare() is needed before
 * a Toast can be made here, and loop() blocks until the looper is quit after the toast.
 */
public final class ToastThread extends Thread {
	
	public final FLearnApplication application;
	
	public ToastThread(FLearnApplication application){
		super();
		this.application = application;
	}
    @Override 
    public void run() 
    { 
        Looper.prepare();
      
        Toast.makeText(this.application.getApplicationContext(), FLearnApplication.toastMessage, Toast.LENGTH_SHORT).show();
        // The looper quits once the short toast (2 s) has been shown and hidden, and the thread ends.
        Looper looper = Looper.myLooper();
        new Handler(looper).postDelayed(looper::quitSafely, 3500);
        Looper.loop(); 
    }
	
}
