// Stand-in for AndroidX GridLayoutManager: the RecyclerView stand-in places the rows in spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL);
        this.spanCount = spanCount;
    }
}
