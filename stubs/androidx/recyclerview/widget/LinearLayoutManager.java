// Stand-in for AndroidX LinearLayoutManager: the RecyclerView stand-in stacks the rows in one column
// (the code only asks for the vertical orientation).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    int spanCount = 1;

    public LinearLayoutManager(int orientation) {
    }
}
