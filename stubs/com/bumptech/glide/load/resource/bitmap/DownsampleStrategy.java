// Stand-in for Glide's DownsampleStrategy: the scale that fits a source size into a target size.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(0);
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(1);
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(2);

    private final int kind;

    private DownsampleStrategy(int kind) {
        this.kind = kind;
    }

    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        float wScale = requestedWidth / (float) sourceWidth;
        float hScale = requestedHeight / (float) sourceHeight;
        if (this == CENTER_OUTSIDE) {
            return Math.max(wScale, hScale);
        }
        float fit = Math.min(wScale, hScale);
        return this == CENTER_INSIDE ? Math.min(1f, fit) : fit;
    }
}
