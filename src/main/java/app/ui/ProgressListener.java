package app.ui;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;

import app.ads.AdUtils;
import vt.android.flearn.activities.TestContentActivity;

public final class ProgressListener implements i2.j_2 {
	
	public final TestContentActivity activity;

    @Override
    public void a(int progressValue) {
		
    }

    @Override
    public void b(int progressValue) {
	
    }

    /**
     * Stores the current question index, updates the progress bar and the question indicator.
     */
    @Override
    public void d(int progressValue, float progressFraction) {
		activity.currentIndex = progressValue;
		BaseRoundCornerProgressBar answerProgress = activity.answerProgress;
		// Percent of pages reached. For example, index 4 of 10 pages gives (4 + 1) / 10 × 100 =
		// 50.
		answerProgress.setProgress((float)((progressValue + 1) * 1.0d / activity.pagerAdapter.a()) * 100.0F);
		// With ads shown, the page at adPosition is an ad. Earlier pages show index + 1 and later
		// pages show index. For example, with adPosition 3, page 5 shows 5, and the ad page leaves
		// the indicator unchanged.
		if (!AdUtils.shouldShowAds(activity.getApplicationContext()) || progressValue < activity.pagerAdapter.adPosition) {
			activity.updateQuestionIndicator(progressValue + 1);
		} else if (progressValue > activity.pagerAdapter.adPosition) {
			activity.updateQuestionIndicator(progressValue);
		}
	}

	public ProgressListener(TestContentActivity activity){
		super();
		this.activity = activity;
	}
}
