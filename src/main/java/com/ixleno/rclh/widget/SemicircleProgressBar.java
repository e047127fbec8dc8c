/*
 * Draws a 180-degree gauge: a grey track arc with a blue arc over it whose sweep is proportional
 * to progress out of MAX. setProgress clamps the value and redraws, and onDraw works out the arc
 * bounds from the current view size on every pass.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Semicircle gauge of a value from 0 to 100. */
public class SemicircleProgressBar extends View {
    private static final double MAX = 100;
    private double progress;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SemicircleProgressBar(Context context) {
        this(context, null);
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 10 * context.getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3A7BF6"));
    }

    public void setProgress(double progress) {
        // Clamps into 0..MAX, so 150 becomes 100 and -5 becomes 0, before the redraw is requested.
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bgPaint.getStrokeWidth() / 2;
        // The radius fits both half the width and the full height, less half the stroke so the
        // round caps stay inside. For example, a 400x150 px view with a 10 px stroke gives
        // min(200, 150) - 5 = 145.
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        // The centre sits half a stroke above the bottom edge, so the upper half of the circle
        // fills the view.
        float cy = getHeight() - half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180, 180, false, bgPaint);
        // The arc starts at the left end, like the track, and sweeps 180 * progress / MAX degrees;
        // progress 25 gives 45 degrees.
        canvas.drawArc(oval, 180, (float) (180 * progress / MAX), false, progressPaint);
    }
}
