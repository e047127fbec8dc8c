/*
 * Builds a bottom dialog of five NumberPicker wheels limited to the span between the constructor's
 * start and end dates. show clamps the opening date into that span and sets the wheels left to
 * right. Every wheel change reruns refreshRanges, so the wheels to its right offer only values
 * inside the span. The select button formats all five values for the ResultHandler and dismisses;
 * cancel only dismisses. The loop setters must be called before show, because only setRange reads
 * them.
 */
package com.ixleno.rclh.widget.shouyexuanzetime;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixleno.rclh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom date (and optionally time) picker between a start and an end "yyyy-MM-dd HH:mm"; "确定"
 * hands the picked value to the ResultHandler as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    /**
     * Bounds of the span, parsed once in the constructor; text that doesn't parse gives the
     * current time.
     */
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    /**
     * Wrap flags read by setRange; a change takes effect on the next show or wheel change.
     */
    private boolean isLoop = true;
    private boolean monIsLoop = true;
    private boolean dayIsLoop = true;

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        startTime.setTime(parse(startDate));
        endTime.setTime(parse(endDate));

        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        yearPicker = view.findViewById(R.id.year_pv);
        monthPicker = view.findViewById(R.id.month_pv);
        dayPicker = view.findViewById(R.id.day_pv);
        hourPicker = view.findViewById(R.id.hour_pv);
        minutePicker = view.findViewById(R.id.minute_pv);
        // One shared listener, so any wheel change recomputes every range to the right.
        NumberPicker.OnValueChangeListener refresher = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshRanges();
            }
        };
        yearPicker.setOnValueChangedListener(refresher);
        monthPicker.setOnValueChangedListener(refresher);
        dayPicker.setOnValueChangedListener(refresher);
        // The minute wheel gets no listener because no wheel depends on it.
        hourPicker.setOnValueChangedListener(refresher);

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour and minute wheels are read even when showSpecificTime hid them. %02d
                // pads each field to two digits, so 7 becomes 07.
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", yearPicker.getValue(),
                        monthPicker.getValue(), dayPicker.getValue(), hourPicker.getValue(), minutePicker.getValue()));
                dialog.dismiss();
            }
        });
    }

    /** Text that doesn't parse gives the current time. */
    private static java.util.Date parse(String time) {
        // The longer pattern is tried first, and a date-only string fails it and falls to the
        // second. parse reads from the start and ignores trailing text, so text with seconds still
        // matches the first pattern.
        String[] patterns = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
            }
        }
        // Reached only when neither pattern parses.
        return new java.util.Date();
    }

    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        // The hour and minute labels are looked up from the wheels' parent, so the layout must
        // keep them in that same parent.
        View parent = (View) hourPicker.getParent();
        hourPicker.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
        parent.findViewById(R.id.hour_text).setVisibility(visibility);
        parent.findViewById(R.id.minute_text).setVisibility(visibility);
    }

    /** Whether the year, hour and minute wheels wrap around. */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setMonIsLoop(boolean monIsLoop) {
        this.monIsLoop = monIsLoop;
    }

    public void setDayIsLoop(boolean dayIsLoop) {
        this.dayIsLoop = dayIsLoop;
    }

    /** Opens on the given "yyyy-MM-dd" (or "yyyy-MM-dd HH:mm"), kept inside the start and end. */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time));
        // Clamps the opening value into the span, so text that doesn't parse opens at the current
        // time or the nearer bound.
        if (selected.before(startTime)) {
            selected.setTime(startTime.getTime());
        }
        if (selected.after(endTime)) {
            selected.setTime(endTime.getTime());
        }
        // The year wheel spans the start and end years; the other wheels get their ranges from
        // refreshRanges.
        setRange(yearPicker, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), isLoop);
        yearPicker.setValue(selected.get(Calendar.YEAR));
        // Each wheel is set only after refreshRanges has fitted its range to the wheels on its
        // left. NumberPicker clamps setValue to the current range, so setting day 31 while the
        // range still ends at 30 would give 30.
        refreshRanges();
        // Calendar.MONTH counts from 0, while the wheel shows 1 to 12.
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        refreshRanges();
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        refreshRanges();
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        refreshRanges();
        minutePicker.setValue(selected.get(Calendar.MINUTE));
        refreshRanges();
        dialog.show();
    }

    /** Each wheel's range follows the wheels left of it, so nothing before start or after end can be picked. */
    private void refreshRanges() {
        int year = yearPicker.getValue();
        // atStart and atEnd stay true only while every wheel so far equals the start or end value;
        // only then is the next wheel narrowed to the start or end value.
        boolean atStart = year == startTime.get(Calendar.YEAR);
        boolean atEnd = year == endTime.get(Calendar.YEAR);
        setRange(monthPicker, atStart ? startTime.get(Calendar.MONTH) + 1 : 1,
                atEnd ? endTime.get(Calendar.MONTH) + 1 : 12, monIsLoop);

        int month = monthPicker.getValue();
        atStart = atStart && month == startTime.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == endTime.get(Calendar.MONTH) + 1;
        Calendar monthStart = Calendar.getInstance();
        // clear() leaves only year, month and day 1 set, so getActualMaximum gives that month's
        // length, for example 29 for February of a leap year.
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        setRange(dayPicker, atStart ? startTime.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? endTime.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH), dayIsLoop);

        int day = dayPicker.getValue();
        atStart = atStart && day == startTime.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == endTime.get(Calendar.DAY_OF_MONTH);
        setRange(hourPicker, atStart ? startTime.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? endTime.get(Calendar.HOUR_OF_DAY) : 23, isLoop);

        int hour = hourPicker.getValue();
        atStart = atStart && hour == startTime.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == endTime.get(Calendar.HOUR_OF_DAY);
        setRange(minutePicker, atStart ? startTime.get(Calendar.MINUTE) : 0,
                atEnd ? endTime.get(Calendar.MINUTE) : 59, isLoop);
    }

    private static void setRange(NumberPicker picker, int min, int max, boolean loop) {
        // The current value is kept but clamped into the new range; a day of 31 becomes 30 when
        // the month changes to one of 30 days.
        int value = picker.getValue();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Wrap is set last, after the range it applies to.
        picker.setWrapSelectorWheel(loop);
    }
}
