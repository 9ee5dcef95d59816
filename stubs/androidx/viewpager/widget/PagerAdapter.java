// Stand-in for AndroidX PagerAdapter: getCount() is the page count, instantiateItem builds the page
// view at a position for the pager to show.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);
}
