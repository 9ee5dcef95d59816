// Stand-in for SimpleRatingBar's AnimationBuilder settings: a duration, b interpolator, c target rating, d repeat count, e repeat mode.
package com.iarcuschin.simpleratingbar;

import android.view.animation.Interpolator;

public final class d_2 {
	public final SimpleRatingBar bar;
	public long a;
	public Interpolator b;
	public float c;
	public int d;
	public int e;

	public d_2(SimpleRatingBar bar) {
		this.bar = bar;
	}
}
