// Stand-in for AdMob's AdSize: width and height in dp. STANDARD is the 320x50 banner, FALLBACK the
// invalid 0x0 size used when the screen metrics are missing.
package adkit;

public final class BannerSize {
	public static final BannerSize STANDARD = new BannerSize(320, 50);
	public static final BannerSize FALLBACK = new BannerSize(0, 0);
	public final int width;
	public final int height;
	public boolean adaptive;

	public BannerSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
