/*
 * Opens the web address of one app in the list when its install button is tapped, looking up the
 * item by the position captured when the row was bound.
 */
package app.quiz;

import android.view.View;

import app.ads.AdUtils;

import vt.android.flearn.model.AppItem;

public final class AppItemClickListener implements View.OnClickListener {
    public final int position;

    public final AppListAdapter adapter;

    public AppItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppListAdapter adapter = this.adapter;
        // onBindViewHolder creates a new listener at every bind, so this position matches the
        // row's latest binding.
        AdUtils.openUrl(adapter.context, ((AppItem) adapter.items.get(this.position)).getUrl());
    }
}
