/*
 * Caches the icon, name label and install button of one app row from the item_app layout, so
 * AppListAdapter binds each row without searching its views again.
 */
package app.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vt.android.flearn.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final TextView appName;
    public final Button installButton;

    public AppViewHolder(View view) {
        super(view);
        this.appName = view.findViewById(R.id.app_name);
        this.installButton = view.findViewById(R.id.bt_install);
        this.appIcon = view.findViewById(R.id.app_icon);
    }
}
