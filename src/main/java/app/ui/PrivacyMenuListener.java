package app.ui;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import consent.ConsentForm;
import consent.ConsentFormLoader;
import consent.ConsentState;
import consent.FormPreloadTask;
import consent.MainThread;
import consent.PrivacyOptionsOutcome;
import consent.RetryFailureListener;
import consent.RetrySuccessListener;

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
			ConsentFormLoader formLoader = consent.ConsentManager.getInstance(this.activity).formLoader;
				formLoader.getClass();
				MainThread.check();
				ConsentState consentState = consent.ConsentManager.getInstance(this.activity).state;
				// Each outcome posts the callback through PrivacyOptionsOutcome with its own code, 0 to 3. The
				// codes must stay distinct for the outcomes to be told apart.
				if (consentState == null) {
					MainThread.handler.post(new PrivacyOptionsOutcome(callback, 0));
				} else if (consentState.formLoader.formAvailable.get() == null && consentState.getPrivacyRequirement() != consentrequest.PrivacyRequirement.NOT_REQUIRED) {
					MainThread.handler.post(new PrivacyOptionsOutcome(callback, 1));
					// A retry is only started when the info update was requested and no retry is running
					boolean canRetry = false;
					if (consentState.consentInfoUpdateHasBeenCalled()) {
						// The retry flag is read while holding the state's lock, so a concurrent
						// change cannot be seen half done.
						synchronized (consentState.lock) {
							canRetry = !consentState.retryRequestInProgress;
						}
					}
					if (canRetry) {
						consentState.setRetryRequestInProgress(true);
						consentrequest.RequestParams request = consentState.requestParams;
						RetrySuccessListener successListener = new RetrySuccessListener(consentState);
						RetryFailureListener failureListener = new RetryFailureListener(consentState);
						consentloader.ConsentLoader loader = consentState.loader;
						loader.executor.execute(new ConsentUpdateTask(loader, this.activity, request, successListener, failureListener));

					} else {
						Log.w(
							"UserMessagingPlatform",
							"Retry request is not executed. consentInfoUpdateHasBeenCalled="
								+ consentState.consentInfoUpdateHasBeenCalled()
								+ ", retryRequestIsInProgress="
								+ consentState.retryRequestIsInProgress());
					}
				} else if (consentState.getPrivacyRequirement() == consentrequest.PrivacyRequirement.NOT_REQUIRED) {
					MainThread.handler.post(new PrivacyOptionsOutcome(callback, 2));
				} else {
					// Code 3 is posted when no form is held. Otherwise the form is shown with the
					// callback, and FormPreloadTask then runs on formLoader.executor.
					ConsentForm form = formLoader.loadedForm.get();
					if (form == null) {
						MainThread.handler.post(new PrivacyOptionsOutcome(callback, 3));
					} else {
						form.show(this.activity, callback);
						FormPreloadTask runnable = new FormPreloadTask(formLoader);
						Executor executor = formLoader.executor;

						executor.execute(runnable);
					}
				}
            
			return true;
        }
		return false;
	}

}
