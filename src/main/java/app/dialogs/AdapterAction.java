/*
 * Dialog click listener keyed by kind. Only kind 3 does anything: it opens the store URL through
 * AdUtils.openUrl with the adapter's context. Any other kind ignores the click.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.ads.AdUtils;
import app.quiz.QuizPagerAdapter;

/**
 * Kind 3: the install button of the translate dialog; opens Google Translate's store page.
 */
public final class AdapterAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final QuizPagerAdapter adapter;

    public AdapterAction(int kind, QuizPagerAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                AdUtils.openUrl(adapter.context, "https://play.google.com/store/apps/details?id=com.google.android.apps.translate");
                break;
        }
    }
}
