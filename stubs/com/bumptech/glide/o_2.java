// Stand-in for Glide's RequestBuilder: loads its model at once into an ImageView target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class o_2 extends a4.a_2 {
    private final b_2 glide;
    private final Context context;
    private String model;

    public o_2(b_2 glide, q_2 requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
        this.V = transcodeClass;
    }

    public o_2 w(String model) {
        this.model = model;
        return this;
    }

    public b4.b_2 v(b4.b_2 target, a4.a_2 options) {
        Bitmap bitmap = glide.a(context, model);
        ViewGroup.LayoutParams params = target.a.getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : target.a.getWidth();
        int height = params != null && params.height > 0 ? params.height : target.a.getHeight();
        if (bitmap != null && width > 0 && height > 0) {
            if (options.transformation != null) {
                bitmap = options.transformation.a(bitmap, width, height);
            }
        }
        target.a(bitmap);
        return target;
    }
}
