// Stand-in for Glide's DownsampleStrategy: the scale that fits a source size into a target size.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Glide also has NONE, AT_LEAST, AT_MOST and DEFAULT, plus a sample-size rounding that this stub
 * lacks.
 */
public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();

    private DownsampleStrategy() {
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
