/*
 * Caps a RecyclerView's measured size. When a positive max width or height is set, any incoming
 * measure spec larger than that limit is rebuilt with the limit as its size and its original mode,
 * and then handed to the normal RecyclerView measurement.
 */
package com.ixleno.rclh.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LimitSizeRecyclerView extends RecyclerView {

    /**
     * Zero, the default, means no limit on that axis, and so does any negative value, because only
     * values above zero are applied.
     */
    private int maxWidth, maxHeight;

    public LimitSizeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LimitSizeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitSizeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = widthSpec;
        int height = heightSpec;
        if (maxWidth > 0) {
            int widthSize = MeasureSpec.getSize(width);
            width = widthSize > maxWidth ? MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(width)) : width;
        }
        if (maxHeight > 0) {
            int heightSize = MeasureSpec.getSize(height);
            // Example: with maxHeight 600 and an AT_MOST 1200 spec, the list measures under
            // AT_MOST 600; an EXACTLY 1200 spec keeps its mode and becomes exactly 600.
            height = heightSize > maxHeight ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(height)) : height;
        }
        super.onMeasure(width, height);
    }

}
