// Stand-in for UMP's OnConsentFormDismissedListener / update-failure listener (null: no error).
package consent;

public interface OnConsentFormDismissedListener {
	void onConsentFormDismissed(FormError formError);
}
