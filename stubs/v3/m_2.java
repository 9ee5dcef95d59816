// Stand-in for Glide's DownsampleStrategy: the scale that fits a source size into a target size.
package v3;

public final class m_2 {
    public static final int FIT_CENTER = 0;
    public static final int CENTER_INSIDE = 1;
    public static final int CENTER_OUTSIDE = 2;

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    public float a(int srcWidth, int srcHeight, int width, int height) {
        float wScale = width / (float) srcWidth;
        float hScale = height / (float) srcHeight;
        if (kind == CENTER_OUTSIDE) {
            return Math.max(wScale, hScale);
        }
        float fit = Math.min(wScale, hScale);
        return kind == CENTER_INSIDE ? Math.min(1f, fit) : fit;
    }
}
