/*
 * Handles a tap on one answer of a quiz question. It first resets every answer in the row to its
 * neutral look. It then marks the tapped answer red and struck through when wrong, also marking
 * the correct one green, or green when right, and asks for the matching sound. Finally it records
 * the result in the hosting TestContentActivity's review data, refreshing its menu list, and in
 * the pager's per-question maps, which bindQuestion reads to restore the marking when the page is
 * rebuilt.
 */
package app.quiz;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import vt.android.flearn.R;
import vt.android.flearn.activities.TestContentActivity;
import vt.android.flearn.model.Question;

public final class AnswerClickListener implements View.OnClickListener {
    public final int answerIndex;
    public final LinearLayout answerLayout;
    public final TextView answerView;
    public final int questionIndex;
    public final Question question;
    public final QuizPagerAdapter pager;

    public AnswerClickListener(QuizPagerAdapter pager, LinearLayout answerLayout, int answerIndex, Question question, int questionIndex, TextView answerView) {
        this.pager = pager;
        this.answerLayout = answerLayout;
        this.answerIndex = answerIndex;
        this.question = question;
        this.questionIndex = questionIndex;
        this.answerView = answerView;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < answerLayout.getChildCount(); ++i) {
            TextView textView = (TextView) answerLayout.getChildAt(i);
            textView.setBackground(this.pager.context.getResources().getDrawable(R.drawable.round_border_answer));
            // -17 is ~16, so this clears only the strike-through bit (Paint.STRIKE_THRU_TEXT_FLAG)
            // left by an earlier wrong pick and keeps every other paint flag.
            textView.setPaintFlags(textView.getPaintFlags() & -17);
            textView.setTextColor(this.pager.context.getResources().getColor(R.color.color_answer));
        }

        // Example: with a correct answer of 2, tapping the third answer (index 2) counts as right,
        // and any other index counts as wrong.
        boolean isCorrect = answerIndex == this.question.getCorrectAnswer();
        this.pager.correctness.put(this.questionIndex, isCorrect);

        if (!isCorrect) {
            answerView.setBackground(this.pager.context.getResources().getDrawable(R.drawable.ic_incorrect_custom));
            answerView.setTextColor(this.pager.context.getResources().getColor(R.color.red_background));
            answerView.setPaintFlags(answerView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Relies on answer n being child n of answerLayout, as bindQuestion adds them in
            // order. An index past the child count yields null, and then only the tapped answer is
            // marked.
            TextView correctAnswerView = (TextView) answerLayout.getChildAt(question.getCorrectAnswer());
            if (correctAnswerView != null) {
                correctAnswerView.setBackground(pager.context.getResources().getDrawable(R.drawable.ic_correct_custom));
                correctAnswerView.setTextColor(pager.context.getResources().getColor(R.color.correct_color));
            }
            QuizPagerAdapter.playFeedbackSound(pager, false);
        } else {
            answerView.setBackground(pager.context.getResources().getDrawable(R.drawable.ic_correct_custom));
            answerView.setTextColor(pager.context.getResources().getColor(R.color.correct_color));
            QuizPagerAdapter.playFeedbackSound(pager, true);
        }

        // The pager's listener must be a TestContentActivity; any other listener type makes this
        // cast throw.
        TestContentActivity activity = (TestContentActivity) this.pager.listener;
        activity.answerReview.setCorrect(isCorrect, questionIndex);
        activity.answerReview.setAnswered(questionIndex, true);
        activity.menuAdapter.notifyDataSetChanged();

        this.pager.correctness.put(this.questionIndex, isCorrect);
        // Keys are question indices, not pager positions, so the ad page shifting positions does
        // not disturb them.
        this.pager.answered.put(this.questionIndex, true);
        this.pager.selectedAnswers.put(this.questionIndex, answerIndex);
    }
}
