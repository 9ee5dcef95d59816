// Stand-in for the shared AnimatorUpdateListener; kind 5 sets a SimpleRatingBar's rating to the animated value.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class u_2 implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final Object target;

	public u_2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		((SimpleRatingBar) target).setRating((Float) animation.getAnimatedValue());
	}
}
