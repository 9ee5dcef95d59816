// Stand-in for SimpleRatingBar: a View drawing five stars filled up to its rating; a touch sets the rating and clicks.
package com.iarcuschin.simpleratingbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

public class SimpleRatingBar extends View {
	private static final int STARS = 5;
	public float rating;
	public ValueAnimator ratingAnimator;
	private final float star;
	private final Path path = new Path();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * This ignores the styled attributes the library reads, so the star count, size and colours
	 * are fixed here.
	 */
	public SimpleRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		star = 36 * getResources().getDisplayMetrics().density;
		for (int i = 0; i < 10; i++) {
			double angle = Math.PI * i / 5 - Math.PI / 2;
			float radius = i % 2 == 0 ? star / 2 : star / 5;
			float x = star / 2 + radius * (float) Math.cos(angle);
			float y = star / 2 + radius * (float) Math.sin(angle);
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		path.close();
	}

	/** The settings of a rating animation: duration, interpolator, target rating, repeat count and mode. */
	public static final class AnimationBuilder {
		public final SimpleRatingBar bar;
		public long duration;
		public Interpolator interpolator;
		public float ratingTarget;
		public int repeatCount;
		public int repeatMode;

		public AnimationBuilder(SimpleRatingBar bar) {
			this.bar = bar;
		}
	}

	public float normalizeRating(float rating) {
		return Math.max(0, Math.min(STARS, rating));
	}

	public void setRating(float rating) {
		this.rating = normalizeRating(rating);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize((int) (star * STARS), widthMeasureSpec), resolveSize((int) star, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < STARS; i++) {
			canvas.save();
			canvas.translate(i * star, 0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.LTGRAY);
			canvas.drawPath(path, paint);
			canvas.clipRect(0, 0, star * Math.min(1, Math.max(0, rating - i)), star);
			paint.setColor(Color.rgb(255, 193, 7));
			canvas.drawPath(path, paint);
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch always rounds up to a whole star; the library honours step size and an indicator
		// mode that ignores touches.
		setRating((float) Math.ceil(event.getX() / star));
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		return true;
	}
}
