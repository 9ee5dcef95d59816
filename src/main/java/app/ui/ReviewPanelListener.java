package app.ui;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import vt.android.flearn.activities.TestContentActivity;

/**
 * The test screen's review-panel listener: an opened panel lists the current marks.
 */
public final class ReviewPanelListener implements SlidingPaneLayout.PanelSlideListener {
    public final TestContentActivity activity;

    public ReviewPanelListener(TestContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelOpened(View panel) {
        activity.menuAdapter.notifyDataSetChanged();
    }
}
