package app.ui;

import android.os.Looper;
import android.widget.Toast;

import vt.android.flearn.activities.FLearnApplication;

/**
 * Shows FLearnApplication.toastMessage from a background thread. Looper.prepare() is needed before
 * a Toast can be made here, and loop() blocks until the looper is quit.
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
        Looper.loop(); 
    }
	
}
