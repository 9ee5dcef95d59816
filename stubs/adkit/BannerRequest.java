// Stand-in for AdMob's AdRequest (also named adrequest.AdRequestData), built from its builder.
package adkit;

import android.support.v4.media.session.j_2;

public final class BannerRequest {
	public BannerRequest(j_2 builder) {
	}
}
