// Stand-in for SimpleRatingBar's animation end listener: the bar lets go of its finished animator.
package com.iarcuschin.simpleratingbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class c_2 extends AnimatorListenerAdapter {
	public final SimpleRatingBar bar;

	public c_2(SimpleRatingBar bar) {
		this.bar = bar;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		bar.U = null;
	}
}
