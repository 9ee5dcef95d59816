// Stand-in for Glide's FitCenter transformation.
package com.bumptech.glide.load.resource.bitmap;

public final class FitCenter extends BitmapTransformation {
    public FitCenter() {
        super(DownsampleStrategy.FIT_CENTER, false);
    }
}
