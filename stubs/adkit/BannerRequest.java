// Stand-in for AdMob's AdRequest, built from its Builder.
package adkit;

public final class BannerRequest {
	public BannerRequest(Builder builder) {
	}

	public static final class Builder {
	}
}
