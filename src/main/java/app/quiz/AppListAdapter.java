package app.quiz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.o_2;
import com.bumptech.glide.q_2;

import e4.p_2;

import java.util.ArrayList;

import s9.w_2;

import v3.v_2;

import vt.android.flearn.R;
import vt.android.flearn.model.AppItem;

/**
 * Lists apps: each row shows a name, an icon loaded through Glide, and an install button that
 * opens the app's URL.
 */
public final class AppListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;

    public AppListAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The item count is exactly the list size; an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        appViewHolder.appName.setText(((AppItem) this.items.get(position)).getApp_Name());
        // A fresh listener is created on every bind, so a reused holder always opens the item for
        // its current position.
        appViewHolder.installButton.setOnClickListener(new AppItemClickListener(this, position));
        q_2 requestManager = com.bumptech.glide.b_2.d(this.context);
        String iconUrl = ((AppItem) this.items.get(position)).getResourceAppIcon();
        a4.a_2 request = new o_2(requestManager.t, requestManager, Drawable.class, requestManager.u).w(iconUrl);
        v3.m_2 centerOutside = v3.o_2.c;
        o_2 builder = (o_2) ((o_2) request.p(new v3.h_2())).h();
        p_2.a();
        ImageView iconView = appViewHolder.appIcon;
        w_2.b(iconView);
        // Picks the transformation that matches the image view's scale type, unless one was set already.
        a4.a_2 requestOptions = builder;
        // The switch runs only when bit 2048 of t is clear, G is set and the view has a scale
        // type; otherwise requestOptions stays the builder itself.
        if (!a4.a_2.e(builder.t, 2048) && builder.G && iconView.getScaleType() != null) {
            switch (iconView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = builder.clone().f(centerOutside, new v3.h_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    requestOptions = builder.clone().f(v3.o_2.b, new v3.i_2());
                    requestOptions.R = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = builder.clone().f(v3.o_2.a, new v_2());
                    requestOptions.R = true;
                    break;
                default:
                    break;
            }
        }
        // The target kind follows the transcode class: 0 for Bitmap, 1 for Drawable or any
        // subclass.
        Class transcodeClass = builder.V;
        b4.b_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new b4.b_2(iconView, 0);
        } else {
            // Any other class is rejected here, before a target is made.
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new b4.b_2(iconView, 1);
        }
        builder.v(target, requestOptions);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it twice.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app, recyclerView, false);
        return new AppViewHolder(view);
    }
}
