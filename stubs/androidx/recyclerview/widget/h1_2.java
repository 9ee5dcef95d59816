// Stand-in for AndroidX RecyclerView.ViewHolder: holds the row view the RecyclerView stand-in places.
package androidx.recyclerview.widget;

import android.view.View;

public class h1_2 {
    public final View itemView;

    public h1_2(View itemView) {
        this.itemView = itemView;
    }
}
