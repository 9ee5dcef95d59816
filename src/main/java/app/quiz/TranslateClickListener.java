/*
 * Sends a question's text to an external translation screen through a PROCESS_TEXT intent aimed at
 * one fixed component. When no activity matches, it builds an AlertDialog offering installation by
 * filling the dialog's AlertController fields directly. Those fields cover the icon, title,
 * message and two buttons whose actions travel as Messages on the controller's handler.
 */
package app.quiz;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AdapterAction;
import app.dialogs.DialogAction;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import vt.android.flearn.R;
import vt.android.flearn.model.Question;

public final class TranslateClickListener implements View.OnClickListener {
    public final QuizPagerAdapter pager;
    public final Question question;

    public TranslateClickListener(QuizPagerAdapter quizPagerAdapter, Question question) {
        this.pager = quizPagerAdapter;
        this.question = question;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Uses Question.toString(), the same text SpeakClickListener speaks.
        String question = this.question.toString();
        QuizPagerAdapter quizPagerAdapter = this.pager;
        Context context = quizPagerAdapter.context;
        try {
            Intent intent = new Intent("android.intent.action.PROCESS_TEXT");
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // With an explicit component, startActivity throws ActivityNotFoundException when that
            // activity is absent, which leads to the dialog below.
            intent.setComponent(new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.copydrop.gm3.TapToTranslateActivity"));
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.PROCESS_TEXT", question);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Google Translate is missing: offer to install it.
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            // These fields are set before show(), when the controller's views may not exist yet.
            // The stored values, such as mIconId, mMessage and the button texts and messages, are
            // what the dialog uses once it is shown.
            AlertController controller = dialog.mAlert;
            controller.mIcon = null;
            controller.mIconId = R.drawable.ic_action_translate_light;
            ImageView imageView = controller.mIconView;
            // The view is updated only when it exists; mIconId keeps the icon resource either way.
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                controller.mIconView.setImageResource(controller.mIconId);
            }
            dialog.setTitle(context.getResources().getString(R.string.install_google_translate));
            controller.mMessage = context.getResources().getString(R.string.wont_be_able_to_translate_this);
            TextView textView = controller.mMessageView;
            // Like the icon view, the message view is only updated when it already exists;
            // mMessage holds the text either way.
            if (textView != null) {
                textView.setText(controller.mMessage);
            }
            AdapterAction installAction = new AdapterAction(3, quizPagerAdapter);
            // Install and cancel land on the positive and negative buttons.
            Message obtainMessage = controller.mHandler.obtainMessage(DialogInterface.BUTTON_POSITIVE, installAction);
            controller.mButtonPositiveText = context.getResources().getString(R.string.yes_install);
            controller.mButtonPositiveMessage = obtainMessage;
            controller.mButtonPositiveIcon = null;
            // The cancel action receives the dialog itself along with the adapter.
            DialogAction cancelAction = new DialogAction(quizPagerAdapter, dialog);
            Message obtainMessage2 = controller.mHandler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, cancelAction);
            controller.mButtonNegativeText = context.getResources().getString(R.string.cancel);
            controller.mButtonNegativeMessage = obtainMessage2;
            controller.mButtonNegativeIcon = null;
            dialog.show();
        }
    }
}
