// Stand-in for AdMob's AdRequest (also named adrequest.AdRequestData), built from its Builder.
package adkit;

public final class BannerRequest {
	public BannerRequest(Builder builder) {
	}

	public static final class Builder {
	}
}
