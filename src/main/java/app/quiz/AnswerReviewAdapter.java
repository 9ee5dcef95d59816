/*
 * Feeds a list view with one row per question of an ItemAnswerReview. Each row shows the 1-based
 * number and meaning text, plus a correct or wrong icon once the question has been answered. Rows
 * reuse recycled views through a ReviewViewHolder kept in the view's tag.
 */
package app.quiz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import vt.android.flearn.R;
import vt.android.flearn.model.ItemAnswerReview;

public final class AnswerReviewAdapter extends BaseAdapter {
    public final Context context;
    public final ItemAnswerReview reviewData;

    public AnswerReviewAdapter(Context context, ItemAnswerReview itemAnswerReview) {
        this.context = context;
        this.reviewData = itemAnswerReview;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        int size;
        // A null review gives an empty list.
        if (this.reviewData == null) {
            size = 0;
        } else {
            size = this.reviewData.getSize();
        }
        return size;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        // Returns the answered flag of the position as a boxed Boolean, not the row's text.
        return this.reviewData.isAnswered(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ReviewViewHolder viewHolder;
        // A fresh row is inflated and gets its holder as tag. A recycled row brings its holder
        // back from the tag, so the cast holds only while every row comes from this method.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_question, parent, false);
            viewHolder = new ReviewViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReviewViewHolder) convertView.getTag();
        }
        ItemAnswerReview itemAnswerReview = this.reviewData;
        // Example: position 0 with meaning "apple" reads "1. apple".
        String question = (position + 1) + ". " + itemAnswerReview.getMeaning(position);
        viewHolder.questionNumber.setText(question);
        // Stays null for an unanswered question, so a recycled row drops any icon it showed
        // before.
        Drawable indicatorIconDrawable = null;
        if (itemAnswerReview.isAnswered(position)) {
            Resources resources = this.context.getResources();
            int drawableId = (itemAnswerReview.isCorrect(position) ? R.drawable.ic_action_correct : R.drawable.ic_action_wrong_answer);
            indicatorIconDrawable = resources.getDrawable(drawableId);
        }
        viewHolder.indicatorIcon.setImageDrawable(indicatorIconDrawable);
        return convertView;
    }
}
