// Stand-in for the round-corner progress bar base: a View drawing a rounded track filled to its
// progress out of 100.
package com.akexorcist.roundcornerprogressbar.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseRoundCornerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.rgb(76, 175, 80));
        // Fills against a fixed maximum of 100 in fixed colors in this stub, unlike the library's
        // bar, which takes its max and colors from setters or attributes.
        canvas.drawRoundRect(0, 0, getWidth() * Math.min(progress, 100f) / 100f, getHeight(), radius, radius, paint);
    }
}
