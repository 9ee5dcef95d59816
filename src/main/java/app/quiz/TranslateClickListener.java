package app.quiz;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AdapterAction;
import app.dialogs.DialogAction;

import com.google.android.gms.internal.ads.sl0;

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
        String question = this.question.toString();
        QuizPagerAdapter quizPagerAdapter = this.pager;
        Context context = quizPagerAdapter.context;
        try {
            // Sends the question text straight to the Google Translate tap-to-translate screen
            // through the PROCESS_TEXT action.
            Intent intent = new Intent("android.intent.action.PROCESS_TEXT");
            // 536870912 is 0x20000000, Intent.FLAG_ACTIVITY_SINGLE_TOP.
            intent.addFlags(536870912);
            intent.setComponent(new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.copydrop.gm3.TapToTranslateActivity"));
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.PROCESS_TEXT", question);
            // Throws ActivityNotFoundException when that package or activity is absent, which
            // leads to the install dialog below.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Google Translate is missing: offer to install it.
            androidx.appcompat.app.i_2 dialog = new sl0(context).g();
            androidx.appcompat.app.h_2 controller = dialog.y;
            controller.v = null;
            controller.u = R.drawable.ic_action_translate_light;
            ImageView imageView = controller.w;
            // The view is updated only when it exists; u keeps the icon resource either way.
            if (imageView != null) {
                imageView.setVisibility(0);
                controller.w.setImageResource(controller.u);
            }
            dialog.setTitle(context.getResources().getString(R.string.install_google_translate));
            controller.f_3 = context.getResources().getString(R.string.wont_be_able_to_translate_this);
            TextView textView = controller.y;
            if (textView != null) {
                textView.setText(controller.f_3);
            }
            AdapterAction installAction = new AdapterAction(3, quizPagerAdapter);
            // The what values -1 and -2 equal DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE,
            // so install and cancel land on those buttons.
            Message obtainMessage = controller.H.obtainMessage(-1, installAction);
            controller.l = context.getResources().getString(R.string.yes_install);
            controller.m = obtainMessage;
            controller.n = null;
            DialogAction cancelAction = new DialogAction(quizPagerAdapter, dialog);
            Message obtainMessage2 = controller.H.obtainMessage(-2, cancelAction);
            controller.p = context.getResources().getString(R.string.cancel);
            controller.q = obtainMessage2;
            controller.r = null;
            dialog.show();
        }
    }
}
