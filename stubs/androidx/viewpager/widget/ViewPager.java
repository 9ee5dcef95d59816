// Stand-in for AndroidX ViewPager: shows one page at a time, built by its adapter (x) when shown,
// wraps its height to that page and tells its page listener which page is shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import i2.a_2;
import i2.j_2;

public class ViewPager extends FrameLayout {
    public a_2 x;
    private j_2 listener;
    private int current = -1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(j_2 listener) {
        this.listener = listener;
    }

    public void setAdapter(a_2 adapter) {
        x = adapter;
        current = -1;
        removeAllViews();
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        if (x == null || x.a() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, x.a() - 1));
        if (item == current) {
            return;
        }
        current = item;
        removeAllViews();
        addView(x.instantiateItem(this, item));
        if (listener != null) {
            listener.d(item, 0f);
        }
    }

    public void setOffscreenPageLimit(int limit) {
    }
}
