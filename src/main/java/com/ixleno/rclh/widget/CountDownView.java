package com.ixleno.rclh.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss and counts it down once a second. setStopTime takes the
 * current (server) time and the stop time, both in seconds (widget.Utils.timeStrToSecond), and
 * the screen that hosts it; counting starts when the view is attached, or when a caller invokes
 * onAttachedToWindow itself, and stops at zero or when the screen finishes.
 */
public class CountDownView extends TextView {
    private long secondsLeft;
    private Activity activity;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (activity.isFinishing()) {
                return;
            }
            secondsLeft = Math.max(0, secondsLeft - 1);
            showTime();
            if (secondsLeft > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStopTime(long nowSecond, long stopSecond, Activity activity) {
        this.activity = activity;
        this.secondsLeft = Math.max(0, stopSecond - nowSecond);
        showTime();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(ticker);
        if (activity != null && secondsLeft > 0) {
            postDelayed(ticker, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    private void showTime() {
        long hours = secondsLeft / 3600;
        long minutes = secondsLeft % 3600 / 60;
        long seconds = secondsLeft % 60;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));
    }
}
