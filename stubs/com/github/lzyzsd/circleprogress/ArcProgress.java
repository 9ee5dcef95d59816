// Stand-in for the CircleProgress library's ArcProgress: a text view that shows its value (0..100)
// as a percentage inside an arc filled up to that value.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ArcProgress extends TextView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF arc = new RectF();
	private int progress;

	public ArcProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
		setProgress(0);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		setText(progress + "%");
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float inset = paint.getStrokeWidth();
		arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
		paint.setColor(0x33888888);
		canvas.drawArc(arc, 135, 270, false, paint);
		paint.setColor(getCurrentTextColor());
		// Assumes a maximum of 100 in this stub, unlike the library's ArcProgress, which takes its
		// max from setMax or attributes.
		canvas.drawArc(arc, 135, 270 * progress / 100f, false, paint);
		super.onDraw(canvas);
	}
}
