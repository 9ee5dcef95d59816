// Stand-in for AndroidX RecyclerView: a ScrollView holding a GridLayout; it creates every row through
// the adapter, binds it, and places the rows in as many columns as the layout manager asks for.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;

    private final GridLayout rows;
    private LinearLayoutManager layoutManager;
    private Adapter adapter;

    /**
     * Counts the rows, creates one and binds it; notifyDataSetChanged() has the RecyclerView create
     * and bind them all again.
     */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindRows();
            }
        }
    }

    /** Holds the row view the RecyclerView places. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new GridLayout(context);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        bindRows();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindRows();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    void bindRows() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int span = layoutManager.spanCount;
        rows.setColumnCount(span);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i / span),
                    GridLayout.spec(i % span, 1f));
            params.width = 0;
            rows.addView(holder.itemView, params);
        }
    }
}
