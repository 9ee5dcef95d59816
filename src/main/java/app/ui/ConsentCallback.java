package app.ui;

import android.widget.Toast;

import consent.FormError;
import consent.FormErrorReceiver;
import consent.OnConsentFormDismissedListener;

import vt.android.flearn.activities.FullscreenBaseActivity;

/**
 * One callback for two uses. Kind 0 casts target to FullscreenBaseActivity and any other kind
 * casts it to FormErrorReceiver, so a mismatched target fails the cast.
 */
public final class ConsentCallback implements OnConsentFormDismissedListener {
	public final int kind;
	public final Object target;

	public ConsentCallback(int kind, Object target){
		super();
		this.kind = kind;
		this.target = target;
	}
	@Override
	public void onConsentFormDismissed(FormError formError) {
		switch(this.kind)
		{
			case 0://executed in PrivacyMenuListener
				final FullscreenBaseActivity activity = (FullscreenBaseActivity)this.target;
				// A null formError means no error, and nothing is shown.
				if (formError != null) {
					Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				final FormErrorReceiver receiver = (FormErrorReceiver)this.target;
				receiver.onFormError(formError);
				break;
		}
	}

}
