/*
 * Click listener that dismisses the dialog stored at construction. It ignores the DialogInterface
 * and the which value that onClick receives.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.quiz.QuizPagerAdapter;

/**
 * The cancel button of the translate dialog: dismisses it.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final DialogInterface dialog;

    public DialogAction(QuizPagerAdapter adapter, DialogInterface dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
