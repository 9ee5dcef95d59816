/*
 * Caches the lecture label, points label and rounded progress bar of one history row, looked up
 * once when the holder is created so binding can reuse them without searching the view again.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import vt.android.flearn.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView lectureText;
    public final TextView pointsText;
    public final RoundCornerProgressBar progressBar;

    public HistoryViewHolder(final View view) {
        super(view);
        this.lectureText = view.findViewById(R.id.txtLecture);
        this.pointsText = view.findViewById(R.id.user_history_point);
        this.progressBar = view.findViewById(R.id.progressAnswer);
    }
}
