package app.ui;

import android.widget.Toast;

import vt.android.flearn.activities.FullscreenBaseActivity;

/**
 * One callback for two uses. Kind 0 casts target to FullscreenBaseActivity and any other kind
 * casts it to w0.d_2, so a mismatched target fails the cast.
 */
public final class ConsentCallback implements r7.a_2 {
	public final int kind;
	public final Object target;

	public ConsentCallback(int kind, Object target){
		super();
		this.kind = kind;
		this.target = target;
	}
	@Override
	public void a(p.d_2 formError) {
		switch(this.kind)
		{
			case 0://executed in PrivacyMenuListener
				final FullscreenBaseActivity activity = (FullscreenBaseActivity)this.target;
				// A null formError means no error, and nothing is shown.
				if (formError != null) {
					Toast.makeText(activity, formError.c, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				final w0.d_2 receiver = (w0.d_2)this.target;
				receiver.c(formError);
				break;
		}
	}

}
