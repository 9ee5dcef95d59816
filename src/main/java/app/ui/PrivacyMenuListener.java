package app.ui;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import f6.a0_2;
import f6.t0_2;
import f6.u0_2;

import java.util.concurrent.Executor;

import t0.p1_2;

import vt.android.flearn.R;
import vt.android.flearn.activities.FullscreenBaseActivity;

/**
 * Only privacy_settings is consumed and returns true. Other items return false and are left to
 * other handlers.
 */
public final class PrivacyMenuListener implements PopupMenu.OnMenuItemClickListener {

	public final FullscreenBaseActivity activity;

	public PrivacyMenuListener(final FullscreenBaseActivity activity){
		super();
		this.activity = activity;
	}


	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if(item.getItemId() == R.id.privacy_settings) {
			// Kind 0 makes the callback show any form error as a toast on this activity.
			ConsentCallback callback = new ConsentCallback(0, this.activity);
			t0_2 consentInformation = this.activity.consentInformation;
			consentInformation.getClass();
			f6.o_2 formLoader = (f6.o_2)f6.c_2.a(this.activity).e.h();
				formLoader.getClass();
				a0_2.a();
				u0_2 consentManager = (u0_2)f6.c_2.a(this.activity).h.h();
				// Each outcome posts the callback through f6.n_2 with its own code, 0 to 3. The
				// codes must stay distinct for the outcomes to be told apart.
				if (consentManager == null) {
					a0_2.a.post(new f6.n_2(callback, 0));
				} else if (consentManager.c.c.get() == null && consentManager.a() != r7.d_2.NOT_REQUIRED) {
					a0_2.a.post(new f6.n_2(callback, 1));
					// A retry is only started when the info update was requested and no retry is running
					boolean canRetry = false;
					if (consentManager.c()) {
						// The flag g is read while holding consentManager.e, so a concurrent
						// change cannot be seen half done.
						synchronized (consentManager.e) {
							canRetry = !consentManager.g;
						}
					}
					if (canRetry) {
						consentManager.b(true);
						r7.e_2 request = consentManager.h;
						t0_2 successListener = new t0_2(consentManager);
						f3.c_2 failureListener = new f3.c_2(25, consentManager);
						l2.o_2 loader = consentManager.b;
						((Executor)loader.w).execute(new p1_2(loader, this.activity, request, successListener, failureListener));

					} else {
						Log.w(
							"UserMessagingPlatform",
							"Retry request is not executed. consentInfoUpdateHasBeenCalled="
								+ consentManager.c()
								+ ", retryRequestIsInProgress="
								+ consentManager.d());
					}
				} else if (consentManager.a() == r7.d_2.NOT_REQUIRED) {
					a0_2.a.post(new f6.n_2(callback, 2));
				} else {
					// Code 3 is posted when no form is held. Otherwise the form is shown with the
					// callback, and c6.e_2 then runs on formLoader.b.
					f6.j_2 form = (f6.j_2)formLoader.d.get();
					if (form == null) {
						a0_2.a.post(new f6.n_2(callback, 3));
					} else {
						form.a(this.activity, callback);
						c6.e_2 runnable = new c6.e_2(2, formLoader);
						Executor executor = formLoader.b;

						executor.execute(runnable);
					}
				}
            
			return true;
        }
		return false;
	}

}
