/*
 * Page-change listener that copies the ViewPager position into TestContentActivity: its
 * currentIndex, the progress bar and the question number. Only onPageScrolled does any work.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;

import app.ads.AdUtils;
import vt.android.flearn.activities.TestContentActivity;

public final class ProgressListener implements ViewPager.OnPageChangeListener {
	
	public final TestContentActivity activity;

    /**
     * Scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
		
    }

    /**
     * Selection is ignored because onPageScrolled already tracks the position.
     */
    @Override
    public void onPageSelected(int position) {
	
    }

    /**
     * Stores the current question index, updates the progress bar and the question indicator.
     */
    @Override
    public void onPageScrolled(int progressValue, float progressFraction, int offsetPixels) {
		activity.currentIndex = progressValue;
		BaseRoundCornerProgressBar answerProgress = activity.answerProgress;
		// Percent of pages reached, counting the current page: position 4 with 10 pages gives (5 /
		// 10) * 100 = 50.
		answerProgress.setProgress((float)((progressValue + 1) * 1.0d / activity.pagerAdapter.getCount()) * 100.0F);
		// Question numbers skip the ad page. With ads shown and adPosition 5, position 3 shows 4
		// and position 6 shows 6, while position 5 leaves the indicator unchanged.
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
