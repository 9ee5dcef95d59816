// Stand-in for UMP's OnConsentFormDismissedListener / update-failure listener (null: no error).
package r7;

public interface a_2 {
	void a(p.d_2 formError);
}
