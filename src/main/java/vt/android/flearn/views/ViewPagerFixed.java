/*
 * A ViewPager whose intercept and touch handlers catch IllegalArgumentException from the parent,
 * log a fixed message under the "ViewPagerFixed" tag, and return false, so the event counts as
 * neither intercepted nor consumed.
 */
package vt.android.flearn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            Log.d("ViewPagerFixed", "onInterceptTouchEvent Error");
        }
        return false;
    }

    /**
     * Exceptions of any type other than IllegalArgumentException still propagate to the caller.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            Log.d("ViewPagerFixed", "onTouchEvent Error");
        }
        return false;
    }
}
