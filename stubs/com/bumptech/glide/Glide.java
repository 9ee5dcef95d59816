// Stand-in for Glide's entry point (Glide.with) and its decoder: local images only, no network.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(new Glide(), context);
    }

    /** Decodes an android.resource://, file://, content:// reference or a file path; null when it doesn't load. */
    public Bitmap decode(Context context, String model) {
        if (model == null) {
            return null;
        }
        Uri uri = model.startsWith("/") ? Uri.fromFile(new File(model)) : Uri.parse(model);
        String scheme = uri.getScheme();
        if (!"android.resource".equals(scheme) && !"file".equals(scheme) && !"content".equals(scheme)) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
