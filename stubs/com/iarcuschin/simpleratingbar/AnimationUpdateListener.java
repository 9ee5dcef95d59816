// Stand-in for SimpleRatingBar's animation update listener: sets the bar's rating to the animated value.
package com.iarcuschin.simpleratingbar;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final SimpleRatingBar bar;

	public AnimationUpdateListener(SimpleRatingBar bar) {
		this.bar = bar;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		bar.setRating((Float) animation.getAnimatedValue());
	}
}
