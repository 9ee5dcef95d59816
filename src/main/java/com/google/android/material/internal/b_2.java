package com.google.android.material.internal;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import vt.android.flearn.activities.TestContentActivity;

/**
 * The test screen's review-panel listener: an opened panel lists the current marks.
 */
public final class b_2 implements SlidingPaneLayout.PanelSlideListener {
    public final TestContentActivity activity;

    public b_2(TestContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelOpened(View panel) {
        activity.menuAdapter.notifyDataSetChanged();
    }
}
