// Stand-in for the receiver of form errors that app.ui.ConsentCallback forwards for kinds other than 0.
package consent;

public interface FormErrorReceiver {
	void onFormError(FormError formError);
}
