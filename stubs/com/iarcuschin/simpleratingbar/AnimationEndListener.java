// Stand-in for SimpleRatingBar's animation end listener: the bar lets go of its finished animator.
package com.iarcuschin.simpleratingbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
	public final SimpleRatingBar bar;

	public AnimationEndListener(SimpleRatingBar bar) {
		this.bar = bar;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		bar.ratingAnimator = null;
	}
}
