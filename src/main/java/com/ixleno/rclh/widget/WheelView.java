/*
 * Implements a snapping picker on a ScrollView. setItems pads the list with offset blank rows at
 * each end and builds one TextView per entry, and onMeasure forces the height to 2*offset+1 rows
 * so the middle row is the selection. Scrolling recolours the row nearest the middle. On finger
 * lift, a delayed task polls the scroll position until it stops, then snaps to the nearest row and
 * reports it. setOffset must come before setItems, since the padding is built from the offset at
 * that time.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings: shows offset rows above and below the selected row and snaps to a row
 * when a scroll stops. The listener's selectedIndex counts the offset blank rows at the top, so
 * it is the item's index in the list plus offset; setSeletion takes the item's index in the list.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Poll interval in ms for telling that scrolling has stopped.
     */
    private static final int NEW_CHECK = 50;
    private final LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex = 1;
    /**
     * Height in px of every row, taken from the first row measured. It stays 0 until setItems
     * builds a row, and refreshItemView does nothing while it is 0.
     */
    private int itemHeight;
    /**
     * Scroll Y seen at the previous poll, seeded on finger lift.
     */
    private int initialY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // Still moving: remember this position and check again after NEW_CHECK ms.
            if (initialY != newY) {
                initialY = newY;
                postDelayed(this, NEW_CHECK);
                return;
            }
            // Snaps to the nearer row. With itemHeight 60 and offset 2, stopping at y 100 gives
            // remainder 40 > 30, so it scrolls to 120 and selects 1 + 2 + 1 = 4, the third real
            // item.
            int remainder = initialY % itemHeight;
            int divided = initialY / itemHeight;
            if (remainder == 0) {
                selectedIndex = divided + offset;
            } else if (remainder > itemHeight / 2) {
                smoothScrollTo(0, initialY - remainder + itemHeight);
                selectedIndex = divided + offset + 1;
            } else {
                smoothScrollTo(0, initialY - remainder);
                selectedIndex = divided + offset;
            }
            if (onWheelViewListener != null) {
                // selectedIndex counts the padded list, so items.get returns the real string shown
                // in the middle row.
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        // Rebuilds from scratch with offset blank entries at each end; offset 2 and [a, b] give
        // ["", "", a, b, "", ""].
        items = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // Recolours at the current scroll so the middle row is dark straight away.
        refreshItemView(getScrollY());
        requestLayout();
    }

    public void setSeletion(int position) {
        final int p = position;
        // Scrolling down p rows puts list item p in the middle row, because the offset blank rows
        // fill the space above it. The scroll is posted, so it runs from the message queue rather
        // than inside this call.
        selectedIndex = p + offset;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, p * itemHeight);
                refreshItemView(p * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        tv.setTextSize(18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row is measured, with no size limits; every later row reuses that height.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        return tv;
    }

    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // The row under the middle is the rows scrolled past plus offset, plus one past half a
        // row; this is the same rounding the snap uses.
        int position = y / itemHeight + offset;
        if (y % itemHeight > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            ((TextView) child).setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // Once a row height is known, the wheel is exactly 2*offset+1 rows tall; offset 2
            // gives five rows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public void fling(int velocityY) {
        // Divides the fling velocity by 3, so a flick travels fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Starts the stop polling from the lift position. Any pending poll is removed first,
            // so only one chain runs.
            initialY = getScrollY();
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, NEW_CHECK);
        }
        return super.onTouchEvent(ev);
    }
}
