/*
 * Shows a list of apps, each row with a name, an install button that opens the app's address and
 * an icon loaded with Glide. Binding builds a Glide request for the icon URL with a center crop
 * and locks it. When no transformation is set yet, it derives one from the view's scale type. It
 * then picks a target for the transcode class and starts the load into the row's ImageView.
 */
package app.quiz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

import vt.android.flearn.R;
import vt.android.flearn.model.AppItem;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Holds AppItem objects; the raw list is cast on each read.
     */
    public final ArrayList items;
    public final Context context;

    public AppListAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        appViewHolder.appName.setText(((AppItem) this.items.get(position)).getApp_Name());
        // A new listener per bind keeps the captured position in step with the row.
        appViewHolder.installButton.setOnClickListener(new AppItemClickListener(this, position));
        RequestManager requestManager = Glide.with(this.context);
        String iconUrl = ((AppItem) this.items.get(position)).getResourceAppIcon();
        BaseRequestOptions request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(iconUrl);
        // lock() freezes these options, so every later change below is made on a clone() rather
        // than on the builder.
        RequestBuilder builder = (RequestBuilder) request.transform(new CenterCrop()).lock();
        // Glide requires loads into a view to start on the main thread; this throws on any other
        // thread.
        Util.assertMainThread();
        ImageView iconView = appViewHolder.appIcon;
        Preconditions.checkNotNull(iconView);
        // Picks the transformation that matches the image view's scale type, unless one was set already.
        BaseRequestOptions requestOptions = builder;
        // The switch runs only when no transformation is set, transformations are allowed and the
        // view has a scale type; otherwise requestOptions stays the builder itself.
        if (!BaseRequestOptions.isSet(builder.fields, BaseRequestOptions.TRANSFORMATION) && builder.isTransformationAllowed && iconView.getScaleType() != null) {
            switch (iconView.getScaleType()) {
                case CENTER_CROP:
                    // Example: a CENTER_CROP view gets a center-crop transform with CENTER_OUTSIDE
                    // downsampling, so the image is scaled to cover the view before it is cropped.
                    requestOptions = builder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    requestOptions = builder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = builder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                // Other scale types, such as CENTER or MATRIX, keep the builder's options
                // unchanged.
                default:
                    break;
            }
        }
        // The builder was created with Drawable.class, so this request takes the Drawable branch.
        // The exception fires only for a transcode class that is neither Bitmap nor a Drawable.
        Class transcodeClass = builder.transcodeClass;
        ImageViewTarget target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new ImageViewTarget(iconView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageViewTarget(iconView, 1);
        }
        // Starts the load with the chosen options; requestOptions is the builder itself when the
        // switch did not run.
        builder.into(target, requestOptions);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app, recyclerView, false);
        return new AppViewHolder(view);
    }
}
