/*
 * A SlidingPaneLayout whose touch handling is gated by the canSlide flag. While the flag is false,
 * both the intercept and touch handlers return false without consulting the parent. After
 * setCanslide(true) they defer to SlidingPaneLayout.
 */
package vt.android.flearn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class SlidingPanelWithoutSwipe extends SlidingPaneLayout {

    /**
     * Starts false, so a newly created panel ignores drags until it is enabled.
     */
    public boolean canSlide = false;

    public SlidingPanelWithoutSwipe(Context context) {
        super(context);
    }

    /**
     * Delegates to the three-argument constructor with defStyle 0, while the one-argument
     * constructor calls the parent directly.
     */
    public SlidingPanelWithoutSwipe(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingPanelWithoutSwipe(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (canSlide) {
            // The parent's decision is passed back unchanged.
            boolean b = super.onInterceptTouchEvent(event);

            if (b)
                return true;
            else
                return false;

        } else {
            // Never allow swiping to occur
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (canSlide) {
            return super.onTouchEvent(ev);
        } else {
            // Never allow swiping to occur
            return false;
        }
    }

    // Setter to set the swiping enabled/disabled
    public void setCanslide(boolean slide) {
        canSlide = slide;
    }
}
