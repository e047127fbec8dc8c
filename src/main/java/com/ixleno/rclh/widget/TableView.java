/*
 * Builds a two-column grid of white text cells whose grid lines are the grey background showing
 * through the margins between cells. addContent and clearTableContents change only the stored rows
 * and return this for chaining. Nothing on screen changes until refreshTable removes every child
 * and rebuilds one row layout per stored entry.
 */
package com.ixleno.rclh.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Two-column table: rows are collected with addContent and laid out by refreshTable. */
public class TableView extends LinearLayout {
    /**
     * Each entry is {left, right}; refreshTable reads only index 0 and 1.
     */
    private final List<String[]> contents = new ArrayList<>();

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DCDDDF"));
    }

    public TableView clearTableContents() {
        contents.clear();
        return this;
    }

    public TableView addContent(String left, String right) {
        contents.add(new String[]{left, right});
        return this;
    }

    public void refreshTable() {
        removeAllViews();
        // The line width is one density unit rounded, at least 1 px; density 2.75 gives 3. The
        // bottom padding is 0 because each row's bottom margin already draws the line below it,
        // including the last one.
        int line = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        setPadding(line, line, line, 0);
        for (String[] row : contents) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowParams.bottomMargin = line;
            rowLayout.addView(cell(row[0]), cellParams(0));
            // The right cell's left margin of one line width forms the vertical divider; the left
            // cell gets none, since the padding already draws the outer edge.
            rowLayout.addView(cell(row[1]), cellParams(line));
            addView(rowLayout, rowParams);
        }
    }

    private LayoutParams cellParams(int leftMargin) {
        // Width 0 with weight 1 splits the row into two equal halves, whatever the text lengths.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        params.leftMargin = leftMargin;
        return params;
    }

    private View cell(String text) {
        TextView textView = new TextView(getContext());
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        textView.setText(text);
        return textView;
    }
}
