package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.TestHistory;
import app.listeners.DataItemListener;

import java.util.List;
import java.util.Stack;

import vt.android.flearn.R;
import vt.android.flearn.db.AppDatabase;
import vt.android.flearn.model.DataItem;

/**
 * Lists the children of currentData. history starts with the root; DataItemClickListener pushes the
 * current item before opening a child, and Back pops it again.
 */
public final class DataItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final DataItemListener listener;
    public final Stack<DataItem> history = new Stack<>();
    public DataItem currentData;

    public DataItemAdapter(Context context, DataItem root, DataItemListener listener) {
        this.context = context;
        this.listener = listener;
        this.currentData = root;
        history.push(root);
    }

    public void openItem(DataItem item) {
        currentData = item;
        notifyDataSetChanged();
    }

    /**
     * The file names from the root down to currentData, each followed by "/", e.g. "fr/a1/a1/".
     * history[0] is the root the adapter started with; the items pushed after it lead to currentData.
     */
    public String getPath() {
        StringBuilder path = new StringBuilder();
        for (int i = 1; i < history.size(); i++) {
            path.append(history.get(i).getFileName()).append('/');
        }
        return path.append(currentData.getFileName()).append('/').toString();
    }

    @Override
    public int getItemCount() {
        // Without a root (the content is not shipped) the list is empty.
        return currentData == null ? 0 : currentData.getChildren().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder row = (HistoryViewHolder) holder;
        DataItem item = currentData.getChildren().get(position);
        row.lectureText.setText(item.getDisplay());
        // The best score among the item's history rows, out of that row's question count.
        List<TestHistory> histories = AppDatabase.getDatabase(context).getTestHistoryDao()
                .findByPath(getPath() + item.getFileName());
        int best = 0;
        int total = 0;
        for (TestHistory entry : histories) {
            if (total == 0 || entry.score > best) {
                best = entry.score;
                total = entry.totalQuestion;
            }
        }
        row.pointsText.setText(histories.isEmpty() ? "" : best + "/" + total);
        row.progressBar.setProgress(total == 0 ? 0 : best * 100f / total);
        row.itemView.setOnClickListener(new DataItemClickListener(this, item));
    }
}
