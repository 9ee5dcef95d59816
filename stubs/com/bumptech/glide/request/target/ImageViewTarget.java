// Stand-in for Glide's ImageView targets: kind 0 shows a Bitmap, kind 1 a Drawable; null empties the view.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void setResource(Bitmap bitmap) {
        if (bitmap == null) {
            view.setImageDrawable(null);
        } else if (kind == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
