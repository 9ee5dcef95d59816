// Stand-in for Glide's BitmapTransformation: scales a bitmap by a strategy and, when cropping,
// centres it on a canvas of the target size.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public abstract class BitmapTransformation {
    private final DownsampleStrategy strategy;
    private final boolean crop;

    protected BitmapTransformation(DownsampleStrategy strategy, boolean crop) {
        this.strategy = strategy;
        this.crop = crop;
    }

    public Bitmap transform(Bitmap source, int width, int height) {
        float scale = strategy.getScaleFactor(source.getWidth(), source.getHeight(), width, height);
        int scaledWidth = Math.max(1, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(1, Math.round(source.getHeight() * scale));
        if (!crop) {
            return scale == 1f ? source : Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        }
        // A new ARGB_8888 bitmap every time, unlike Glide, which takes one from its BitmapPool in
        // the source's config.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - scaledWidth) / 2f, (height - scaledHeight) / 2f);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
