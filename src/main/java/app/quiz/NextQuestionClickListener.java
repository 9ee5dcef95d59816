/*
 * Moves the quiz pager one page forward when a next button is tapped, first stopping any speech in
 * progress. On the last page it instead shows an interstitial through the shared manager, passing
 * an ActivityAction for the hosting TestContentActivity.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.view.View;

import adkit.InterstitialManager;

import app.actions.ActivityAction;

import vt.android.flearn.activities.TestContentActivity;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final QuizPagerAdapter pager;

    public NextQuestionClickListener(QuizPagerAdapter quizPagerAdapter) {
        this.pager = quizPagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TestContentActivity testContentActivity = (TestContentActivity) this.pager.listener;
        TextToSpeech textToSpeech = testContentActivity.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        int index = testContentActivity.currentIndex;
        // The count comes from the pager adapter and includes the ad page when one is shown.
        // Example: 10 questions with ads give 11 pages, so index 10 is last and leads to the
        // interstitial.
        if (index < testContentActivity.viewPager.getAdapter().getCount() - 1) {
            testContentActivity.viewPager.setCurrentItem(testContentActivity.currentIndex + 1);
            return;
        }
        // The shared interstitial manager is created on first use and reused afterwards.
        if (InterstitialManager.instance == null) {
            InterstitialManager.instance = new InterstitialManager();
        }
        InterstitialManager.instance.show(new ActivityAction(12, testContentActivity), testContentActivity);
    }
}
