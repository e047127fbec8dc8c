/*
 * Shows progress as a grey full ring with a blue arc drawn over it. setProgress stores the value
 * and asks for a redraw, and onDraw turns progress into a sweep angle.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring that fills clockwise with its progress (0 to 100); setProgress may be called off the main thread. */
public class CompletedView extends View {
    private static final int MAX = 100;
    private int progress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings use a 6 dp stroke, converted to pixels with the screen density.
        float stroke = 6 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3A7BF6"));
    }

    public void setProgress(int progress) {
        // Only the upper bound is capped, so a value above 100 draws as a full circle.
        this.progress = Math.min(progress, MAX);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // Pulls the radius in by half the stroke so that the outer edge of the ring stays inside
        // the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at −90°, which is 12 o'clock. Example: progress 25 gives a sweep of 360·25/100 =
        // 90°, reaching 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
