package com.ixleno.rclh.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixleno.rclh.R;

/**
 * Countdown for a "get code" TextView: while running it is grey, not clickable and shows the
 * seconds left; at the end it is clickable again and offers a new code.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.color999999));
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.main_color));
    }
}
