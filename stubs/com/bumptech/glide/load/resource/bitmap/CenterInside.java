// Stand-in for Glide's CenterInside transformation.
package com.bumptech.glide.load.resource.bitmap;

public final class CenterInside extends BitmapTransformation {
    public CenterInside() {
        super(DownsampleStrategy.CENTER_INSIDE, false);
    }
}
