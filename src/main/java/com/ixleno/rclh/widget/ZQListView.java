/*
 * Keeps at most one row swiped open. On each finger-down it finds the ZQView under the touch and
 * shrinks the row remembered from the last touch if that row differs and is still expanded. It
 * then remembers the new row, or null if none, and passes the event to the normal ListView
 * dispatch.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** ListView of ZQView rows: touching another row closes the row that was swiped open. */
public class ZQListView extends ListView {
    private ZQView openedView;

    public ZQListView(Context context) {
        super(context);
    }

    public ZQListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // pointToPosition gives an adapter position; subtracting the first visible position
            // turns it into an index among the current children.
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            ZQView touched = child instanceof ZQView ? (ZQView) child : null;
            if (openedView != null && openedView != touched && openedView.isExpanded()) {
                openedView.shrink();
            }
            openedView = touched;
        }
        return super.dispatchTouchEvent(ev);
    }
}
