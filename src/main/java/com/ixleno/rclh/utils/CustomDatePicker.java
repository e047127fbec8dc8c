/*
 * Builds a bottom dialog entirely in code: a bar with cancel, title and confirm texts sits above
 * five NumberPicker wheels for year, month, day, hour and minute. The Calendar selected is the
 * shared state. show() sets it, every wheel change rebuilds it from all five wheels, and refresh()
 * clamps it to [begin, end] and then resets each wheel's range and value from it. Confirm passes
 * its milliseconds to the Callback. The wheels get their ranges only in refresh(), so show(long)
 * runs it before the dialog appears.
 */
package com.ixleno.rclh.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Bottom dialog for picking a date (and, with setCanShowPreciseTime(true), hour and minute) between
 * a begin and an end time given as "yyyy-MM-dd HH:mm". Confirm hands the picked time to Callback.
 */
public class CustomDatePicker {

    /**
     * The confirm handler ignores the returned String.
     */
    public interface Callback {
        /** timestamp: the picked time in milliseconds. */
        String onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    /**
     * begin, end and selected all have seconds and milliseconds zeroed, so before() and after() in
     * refresh() compare them only down to the minute.
     */
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();

    private final Dialog dialog;
    private final TextView titleView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final View hourUnit;
    private final View minuteUnit;

    /**
     * Besides hiding the hour and minute wheels, false picks the date-only pattern in show(String)
     * and makes confirm drop the time of day.
     */
    private boolean canShowPreciseTime;
    /**
     * Each wheel gets this only inside refresh(), so a change shows at the next wheel change or
     * show().
     */
    private boolean scrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        this.context = context;
        this.callback = callback;
        // Both bounds are parsed with the "yyyy-MM-dd HH:mm" pattern; a string that does not parse
        // gives -1, one millisecond before the epoch.
        begin.setTimeInMillis(DateFormatUtils.str2Long(beginDateStr, true));
        end.setTimeInMillis(DateFormatUtils.str2Long(endDateStr, true));
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 15 dp to pixels and uses it on all four sides of each bar text.
        int pad = CommonUtils.dip2px(context, 15);
        TextView cancel = barText("取消", 0xFF999999, pad);
        titleView = barText("请选择时间", 0xFF333333, pad);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", 0xFF3F7CF6, pad);
        bar.addView(cancel);
        // Width 0 with weight 1 gives the title all the width left between cancel and confirm.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = addWheel(wheels, "年");
        monthPicker = addWheel(wheels, "月");
        dayPicker = addWheel(wheels, "日");
        hourPicker = addWheel(wheels, "时");
        // The unit label addWheel just added is the last child; it is kept so
        // setCanShowPreciseTime can hide it together with its wheel.
        hourUnit = wheels.getChildAt(wheels.getChildCount() - 1);
        minutePicker = addWheel(wheels, "分");
        minuteUnit = wheels.getChildAt(wheels.getChildCount() - 1);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // With bottom gravity and full width, the window sits along the bottom edge and is only as
        // tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the time wheels hidden, the result is midnight of the picked day.
                if (!canShowPreciseTime) {
                    selected.set(Calendar.HOUR_OF_DAY, 0);
                    selected.set(Calendar.MINUTE, 0);
                }
                callback.onTimeSelected(selected.getTimeInMillis());
                dialog.dismiss();
            }
        });
        // One listener serves all five wheels and rebuilds selected from all of them, whichever
        // wheel moved.
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int day = dayPicker.getValue();
                // The day goes to 1 first so that getActualMaximum below measures the new year and
                // month. Keeping day 31 while choosing February 2021 would resolve to March 3 and
                // measure March; here the day becomes min(31, 28) = 28.
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, yearPicker.getValue());
                // The month wheel shows 1 to 12, while Calendar months run from 0.
                selected.set(Calendar.MONTH, monthPicker.getValue() - 1);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                selected.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                selected.set(Calendar.MINUTE, minutePicker.getValue());
                // Clamps the rebuilt time and narrows every wheel to match it.
                refresh();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
        // The dialog starts as a date-only picker.
        setCanShowPreciseTime(false);
    }

    private TextView barText(String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private NumberPicker addWheel(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // values change by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        TextView unitView = new TextView(context);
        unitView.setText(unit);
        unitView.setTextColor(0xFF333333);
        parent.addView(unitView);
        return picker;
    }

    /** Keeps the picked time inside [begin, end] and limits every wheel to the values possible there. */
    private void refresh() {
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        // atBegin stays true while every field so far equals begin's; only then does the next
        // wheel start at begin's value instead of its natural lowest, and atEnd works the same way
        // with end. Example: begin 2020-03-15, end 2022-06-01, selected 2020-05-02. Years run 2020
        // to 2022. Months run March to December, because the year equals begin's but not end's.
        // Days run 1 to 31, because May is not begin's month.
        boolean atBegin = true;
        boolean atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        NumberPicker[] pickers = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
        int[] lowest = {begin.get(Calendar.YEAR), 0, 1, 0, 0};
        // The day limit uses selected's month, which is already clamped above.
        int[] highest = {end.get(Calendar.YEAR), 11, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            int min = atBegin ? begin.get(field) : lowest[i];
            int max = atEnd ? end.get(field) : highest[i];
            int value = selected.get(field);
            // Shifts months by one so the wheel shows 1 to 12.
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = pickers[i];
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            // The value is set after the new range, so it lands within the range just set.
            picker.setValue(value + shift);
            picker.setWrapSelectorWheel(scrollLoop);
            atBegin = atBegin && value == begin.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * GONE removes the wheels and labels from the layout, not only from view. Call this before
     * show(String), because it chooses the parse pattern there.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(visibility);
        hourUnit.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
        minuteUnit.setVisibility(visibility);
    }

    public void setScrollLoop(boolean canLoop) {
        this.scrollLoop = canLoop;
    }

    /** Slides the dialog in from the bottom when true. */
    public void setCanShowAnim(boolean canShowAnim) {
        // 0 clears the window animation; the platform Animation_InputMethod style slides it.
        dialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
    }

    /** Opens at the given "yyyy-MM-dd HH:mm" time (the begin time when it does not parse). */
    public void show(String dateStr) {
        // With the date-only pattern, a full "yyyy-MM-dd HH:mm" string still parses, because
        // DateFormat.parse(String) need not consume the whole text; it gives that day's midnight.
        long time = DateFormatUtils.str2Long(dateStr, canShowPreciseTime);
        show(time < 0 ? begin.getTimeInMillis() : time);
    }

    public void show(long timestamp) {
        // refresh() clamps a timestamp outside [begin, end] before the dialog shows it.
        selected.setTimeInMillis(timestamp);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        refresh();
        dialog.show();
    }
}
