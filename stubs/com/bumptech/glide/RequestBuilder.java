// Stand-in for Glide's RequestBuilder: loads its model at once into an ImageView target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class RequestBuilder extends BaseRequestOptions {
    private final Glide glide;
    private final Context context;
    public final Class transcodeClass;
    private String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /**
     * Decodes and shows the image at once on the calling thread in this stub, while Glide loads
     * asynchronously and waits for the view's size.
     */
    public ImageViewTarget into(ImageViewTarget target, BaseRequestOptions options) {
        Bitmap bitmap = glide.decode(context, model);
        ViewGroup.LayoutParams params = target.view.getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : target.view.getWidth();
        int height = params != null && params.height > 0 ? params.height : target.view.getHeight();
        if (bitmap != null && width > 0 && height > 0) {
            if (options.transformation != null) {
                bitmap = options.transformation.transform(bitmap, width, height);
            }
        }
        target.setResource(bitmap);
        return target;
    }
}
