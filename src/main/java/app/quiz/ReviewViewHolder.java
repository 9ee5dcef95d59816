/*
 * Holds the answered-state icon and the number text of one answer review row; AnswerReviewAdapter
 * keeps it in the row's tag to reuse on recycled views.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vt.android.flearn.R;

public final class ReviewViewHolder {
    public final ImageView indicatorIcon;
    public final TextView questionNumber;

    public ReviewViewHolder(View view) {
        this.indicatorIcon = (ImageView) view.findViewById(R.id.icon_indication_answer);
        this.questionNumber = (TextView) view.findViewById(R.id.txt_question_num);
    }
}
