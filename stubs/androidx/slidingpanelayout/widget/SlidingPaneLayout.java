// Stand-in for AndroidX SlidingPaneLayout: the first child is the side panel, the second the content
// laid over it. mCanSlide: the two do not fit side by side; smoothSlideTo slides the content aside by
// the panel's width (1) or back over it (0).
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingPaneLayout extends FrameLayout {
    public boolean mCanSlide;
    public float mSlideOffset;
    public boolean mFirstLayout = true;
    public boolean mPreservedOpenState;
    private PanelSlideListener listener;

    public interface PanelSlideListener {
        void onPanelOpened(View panel);
    }

    public SlidingPaneLayout(Context context) {
        super(context);
    }

    public SlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ignores the color in this stub, unlike AndroidX, which fades the covered panel with it.
     */
    public void setSliderFadeColor(int color) {
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Jumps to the offset at once and ignores velocity in this stub, while AndroidX animates the
     * slide.
     */
    public boolean smoothSlideTo(float offset, int velocity) {
        if (!mCanSlide) {
            return false;
        }
        mSlideOffset = offset;
        place();
        if (offset == 1f && listener != null) {
            listener.onPanelOpened(getChildAt(0));
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mCanSlide = getChildCount() > 1 && getChildAt(0).getMeasuredWidth() + getChildAt(1).getMeasuredWidth() > getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mFirstLayout) {
            mFirstLayout = false;
            mSlideOffset = mPreservedOpenState && mCanSlide ? 1f : 0f;
        }
        place();
    }

    private void place() {
        View panel = getChildAt(0);
        panel.setVisibility(mSlideOffset > 0f ? VISIBLE : INVISIBLE);
        getChildAt(1).setTranslationX(mSlideOffset * panel.getWidth());
    }
}
