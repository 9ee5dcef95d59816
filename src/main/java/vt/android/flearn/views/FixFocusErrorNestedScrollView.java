/*
 * A NestedScrollView whose size-change handling catches any Exception thrown by the parent class.
 * It logs a fixed message under the "NestedScrollView" tag instead of letting the exception reach
 * the caller.
 */
package vt.android.flearn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

public class FixFocusErrorNestedScrollView extends NestedScrollView {
    public FixFocusErrorNestedScrollView(Context context) {
        super(context);
    }

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixFocusErrorNestedScrollView(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Catching Exception rather than Throwable means Errors still propagate.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Exception e) {
            Log.d("NestedScrollView", "onSizeChanged Error");
        }
    }
}
