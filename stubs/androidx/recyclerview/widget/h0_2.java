// Stand-in for AndroidX RecyclerView.Adapter: a() counts the rows, f(...) creates one, e(...) binds it;
// notifyDataSetChanged() has the RecyclerView stand-in create and bind them all again.
package androidx.recyclerview.widget;

public abstract class h0_2 {
    RecyclerView recyclerView;

    public abstract int a();

    public abstract void e(h1_2 holder, int position);

    public abstract h1_2 f(RecyclerView parent, int viewType);

    public final void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.bindRows();
        }
    }
}
