/*
 * Checks the date helpers and the timed widgets against the simulated clock of the main looper.
 * Format and parse round trips come first. Then both date pickers are shown and confirmed with a
 * value inside their range and one outside it. Finally the code button and the deadline countdowns
 * are advanced second by second with idle. The two countdown views share one clock, so the later
 * checks on the attached view include the seconds spent on the row.
 */
package com.ixleno.rclh.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Picker times, the code buttons' countdown and the deadline countdowns of the candidate lists. */
@RunWith(RobolectricTestRunner.class)
public class DateAndCountdownTest {

    /**
     * Advances Robolectric's paused main looper by the given number of seconds and runs every
     * message that falls due, which is what drives the timers. idle(0) runs only what is already
     * due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null when
     * none matches. Used to find the picker's 确定 button by its text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void timesAreFormattedAndParsedAsTheScreensUseThem() {
        // GregorianCalendar months start at zero, so 4 is May and the time is 2030-05-06 09:05 in
        // local time.
        long time = new GregorianCalendar(2030, 4, 6, 9, 5).getTimeInMillis();
        assertEquals("2030-05-06 09:05", DateFormatUtils.long2Str(time, true));
        assertEquals("2030-05-06", DateFormatUtils.long2Str(time, false));
        assertEquals(time, DateFormatUtils.str2Long("2030-05-06 09:05", true));
        // A string in another pattern yields -1 instead of a time.
        assertEquals(-1, DateFormatUtils.str2Long("06/05/2030", true));
        // server times in seconds; the countdown is their difference
        assertEquals(time / 1000 + 10, Utils.timeStrToSecond("2030-05-06 09:05:10"));
        assertEquals(0, Utils.timeStrToSecond("2030-05-06"));
    }

    @Test
    public void datePickersHandBackThePickedTimeInsideTheirRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Long> picked = new ArrayList<>();
        CustomDatePicker interview = new CustomDatePicker(activity, timestamp -> {
            picked.add(timestamp);
            return null;
        }, "2030-01-01 00:00", "2030-12-31 23:59");
        // With precise time on, the callback hands back hour and minute, which the first check
        // below compares.
        interview.setCanShowPreciseTime(true);
        interview.show("2030-05-06 10:30");
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // A start before the range is clamped to its first minute, 2030-01-01 00:00, as the second
        // callback result shows.
        interview.show("2029-06-01 08:00");
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("2030-05-06 10:30", DateFormatUtils.long2Str(picked.get(0), true));
        assertEquals("2030-01-01 00:00", DateFormatUtils.long2Str(picked.get(1), true));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        List<String> dates = new ArrayList<>();
        com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker arrival =
                new com.ixleno.rclh.widget.shouyexuanzetime.CustomDatePicker(activity, "请选择日期",
                        dates::add, "2030-01-02 10:00:00", "2099-12-31 23:59");
        // Date-only mode, so the first result is compared on its date part alone.
        arrival.showSpecificTime(false);
        arrival.show("2030-05-06");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        // 2029-01-01 lies before the start, so confirming hands back the start 2030-01-02 10:00:00
        // cut to minutes, 2030-01-02 10:00.
        arrival.show("2029-01-01");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertEquals("2030-05-06", dates.get(0).substring(0, 10));
        assertEquals("2030-01-02 10:00", dates.get(1));
    }

    @Test
    public void codeButtonCountsDownSixtySecondsThenOffersANewCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = new TextView(activity);
        button.setOnClickListener(v -> { });
        activity.setContentView(button);
        // 60000 ms in steps of 1000 ms. The button shows 60 s at once and 50 s after ten seconds.
        // After 61 seconds in all it has finished and is clickable again.
        new CountDownTimerUtils(button, 60000, 1000).start();
        idle(0);
        assertEquals("60s后重新获取", button.getText().toString());
        assertFalse(button.isClickable());
        idle(10);
        assertEquals("50s后重新获取", button.getText().toString());
        idle(51);
        assertEquals("重新获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }

    @Test
    public void deadlineCountdownTicksOnceASecondAndStopsAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        // an attached view (process detail) whose attach hook the screen calls again by hand
        CountDownView attached = new CountDownView(activity);
        content.addView(attached);
        // The stop time is 3661 seconds after the start, so the text reads 01:01:01 and one second
        // later 01:01:00.
        attached.setStopTime(Utils.timeStrToSecond("2030-05-06 09:00:00"),
                Utils.timeStrToSecond("2030-05-06 10:01:01"), activity);
        // addView has already attached this view, so this extra call must not start a second
        // ticker. One idle second must take off exactly one second.
        attached.onAttachedToWindow();
        assertEquals("01:01:01", attached.getText().toString());
        idle(1);
        assertEquals("01:01:00", attached.getText().toString());
        // a list row: set up and "attached" by hand before the list attaches it
        CountDownView row = new CountDownView(activity);
        row.setStopTime(100, 102, activity);
        // Here the hook runs before addView attaches the row. The row must still count down one
        // second per second, from 2 to 1 after the first idle second.
        row.onAttachedToWindow();
        content.addView(row);
        idle(1);
        assertEquals("00:00:01", row.getText().toString());
        assertEquals("01:00:59", attached.getText().toString());
        // Five more seconds run the row past zero, yet it stays at 00:00:00 while the attached
        // view goes on to 01:00:54.
        idle(5);
        assertEquals("00:00:00", row.getText().toString());
        assertEquals("01:00:54", attached.getText().toString());
        // a deadline already past shows zero
        row.setStopTime(200, 100, activity);
        assertEquals("00:00:00", row.getText().toString());
    }
}
