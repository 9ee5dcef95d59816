// Stand-in for Glide's CenterCrop transformation.
package com.bumptech.glide.load.resource.bitmap;

public final class CenterCrop extends BitmapTransformation {
    public CenterCrop() {
        super(DownsampleStrategy.CENTER_OUTSIDE, true);
    }
}
