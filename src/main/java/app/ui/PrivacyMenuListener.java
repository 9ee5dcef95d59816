package app.ui;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import f6.a0_2;
import f6.t0_2;
import consent.ConsentState;

import java.util.concurrent.Executor;

import consenttask.ConsentUpdateTask;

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
			consent.ConsentManager consentInformation = this.activity.consentManager;
			consentInformation.getClass();
			f6.o_2 formLoader = consent.ConsentManager.a(this.activity).e;
				formLoader.getClass();
				a0_2.a();
				ConsentState consentManager = consent.ConsentManager.a(this.activity).state;
				// Each outcome posts the callback through f6.n_2 with its own code, 0 to 3. The
				// codes must stay distinct for the outcomes to be told apart.
				if (consentManager == null) {
					a0_2.a.post(new f6.n_2(callback, 0));
				} else if (consentManager.c.c.get() == null && consentManager.getPrivacyRequirement() != consentrequest.PrivacyRequirement.NOT_REQUIRED) {
					a0_2.a.post(new f6.n_2(callback, 1));
					// A retry is only started when the info update was requested and no retry is running
					boolean canRetry = false;
					if (consentManager.c()) {
						// The flag g is read while holding consentManager.e, so a concurrent
						// change cannot be seen half done.
						synchronized (consentManager.lock) {
							canRetry = !consentManager.g;
						}
					}
					if (canRetry) {
						consentManager.b(true);
						consentrequest.RequestParams request = consentManager.requestParams;
						t0_2 successListener = new t0_2(consentManager);
						f3.c_2 failureListener = new f3.c_2(25, consentManager);
						consentloader.ConsentLoader loader = consentManager.loader;
						((Executor)loader.executor).execute(new ConsentUpdateTask(loader, this.activity, request, successListener, failureListener));

					} else {
						Log.w(
							"UserMessagingPlatform",
							"Retry request is not executed. consentInfoUpdateHasBeenCalled="
								+ consentManager.c()
								+ ", retryRequestIsInProgress="
								+ consentManager.d());
					}
				} else if (consentManager.getPrivacyRequirement() == consentrequest.PrivacyRequirement.NOT_REQUIRED) {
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
