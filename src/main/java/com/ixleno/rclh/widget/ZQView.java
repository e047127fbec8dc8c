/*
 * Shows or hides a delete area inside a list row by horizontal swipes. setContentView must be
 * given the row layout; it finds the R.id.holder child and starts collapsed. onInterceptTouchEvent
 * takes the gesture from the children once it is mostly horizontal, and onTouchEvent decides on
 * finger lift from the horizontal distance since finger-down.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ixleno.rclh.R;

/**
 * Swipe row for a list: wraps a row layout whose R.id.holder group is the delete area. A swipe to
 * the left shows the holder, a swipe to the right or shrink() hides it again.
 */
public class ZQView extends LinearLayout {
    /**
     * Minimum finger travel in px before a move counts as a swipe.
     */
    private final int touchSlop;
    private View holder;
    private boolean expanded;
    private float downX;
    private float downY;

    public ZQView(Context context) {
        this(context, null);
    }

    public ZQView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentView(View view) {
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A layout without R.id.holder leaves holder null; expand and shrink then change only the
        // flag.
        holder = view.findViewById(R.id.holder);
        // New content always starts collapsed.
        shrink();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        if (holder != null) {
            holder.setVisibility(VISIBLE);
        }
    }

    public void shrink() {
        expanded = false;
        if (holder != null) {
            holder.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The move must pass the slop and be more horizontal than vertical; dx -20 and dy
                // 5 with slop 8 qualifies, while dx -20 and dy 30 does not.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // Keeps the list from taking the gesture back as a vertical scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true claims the gesture, so ACTION_UP is delivered here.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A left swipe past the slop expands and a right swipe past it shrinks; a shorter
                // move changes nothing.
                if (dx < -touchSlop) {
                    expand();
                } else if (dx > touchSlop) {
                    shrink();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
