// Stand-in for AndroidX PagerAdapter: a() is the page count, instantiateItem builds the page view
// at a position for the pager to show.
package i2;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int a();

    public abstract View instantiateItem(ViewGroup container, int position);
}
