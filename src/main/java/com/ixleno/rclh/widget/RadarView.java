/*
 * Draws a radar chart. The setters store the axis count, titles and values and trigger a redraw,
 * and onDraw paints everything from those fields. It draws three concentric polygons, one spoke
 * per axis with its title, and a translucent value polygon. Axis 0 points straight up and the
 * others follow clockwise.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/** Radar chart: one axis per title, values from 0 to 100 drawn as a filled polygon over a web. */
public class RadarView extends View {
    /**
     * Rings of the web, at 1/3, 2/3 and full radius.
     */
    private static final int LAYERS = 3;
    private static final double MAX_VALUE = 100;
    /**
     * Axis count is independent of the list sizes; the lists may be shorter or longer than it.
     */
    private int count = 6;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Double> data = new ArrayList<>();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        webPaint.setColor(Color.parseColor("#DCDDDF"));
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(density);
        valuePaint.setColor(Color.parseColor("#3A7BF6"));
        valuePaint.setAlpha(150);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
        invalidate();
    }

    public void setData(ArrayList<Double> data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or fewer axes would make the angle step divide by zero, so nothing is drawn.
        if (count < 1) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The web uses 70% of the half-size, which leaves a margin for the labels outside it.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.7f;
        // Angle between axes, e.g. 6 axes gives 2π/6, which is 60°.
        double angle = 2 * Math.PI / count;

        for (int layer = 1; layer <= LAYERS; layer++) {
            float r = radius * layer / LAYERS;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                // Sine for x and minus cosine for y put angle 0 at the top and turn clockwise on
                // screen, where y grows downward.
                float x = (float) (cx + r * Math.sin(angle * i));
                float y = (float) (cy - r * Math.cos(angle * i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }

        Path valuePath = new Path();
        for (int i = 0; i < count; i++) {
            double sin = Math.sin(angle * i);
            double cos = Math.cos(angle * i);
            canvas.drawLine(cx, cy, (float) (cx + radius * sin), (float) (cy - radius * cos), webPaint);
            // Axes without a title get a spoke but no label; extra titles are ignored.
            if (i < titles.size()) {
                // Labels sit one text size beyond the web, and the added third of the text size
                // drops the baseline so the text looks vertically centred.
                float tr = radius + textPaint.getTextSize();
                canvas.drawText(titles.get(i), (float) (cx + tr * sin),
                        (float) (cy - tr * cos + textPaint.getTextSize() / 3), textPaint);
            }
            // A missing value counts as 0, and values above 100 are capped. Example: radius 140
            // and value 50 put the point 70 px out along the spoke.
            double value = i < data.size() ? Math.min(data.get(i), MAX_VALUE) : 0;
            float vr = (float) (radius * value / MAX_VALUE);
            float x = (float) (cx + vr * sin);
            float y = (float) (cy - vr * cos);
            if (i == 0) {
                valuePath.moveTo(x, y);
            } else {
                valuePath.lineTo(x, y);
            }
        }
        valuePath.close();
        // The value polygon is filled and stroked with alpha 150, so the web shows through it.
        canvas.drawPath(valuePath, valuePaint);
    }
}
