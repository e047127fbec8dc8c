/*
 * Drives a countdown label on a TextView: each tick greys it out, disables clicks and shows the
 * whole seconds left, and the finish callback restores the retry text, the colour and
 * clickability.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.UIUtils;

public class TimeCount extends CountDownTimer {

    private TextView etGetVerificationCode;

    public TimeCount(long millisInFuture, long countDownInterval, TextView etGetVerificationCode) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.etGetVerificationCode = etGetVerificationCode;
    }

    @Override
    public void onTick(long millisUntilFinished) {  //计时过程显示
        etGetVerificationCode.setTextColor(UIUtils.getColor(R.color.color999999));
        etGetVerificationCode.setClickable(false);
        // Integer division drops the fraction, so for example 59,400 ms left shows as 59s.
        String etGetVerificationCodeValue = "<font color='#3C64F0'>" + millisUntilFinished / 1000 + "s";
        etGetVerificationCode.setText(Html.fromHtml(etGetVerificationCodeValue));
    }

    @Override
    public void onFinish() {//计时完毕时触发
        etGetVerificationCode.setText("重新获取验证码");
        etGetVerificationCode.setClickable(true);
        etGetVerificationCode.setTextColor(UIUtils.getColor(R.color.main_color));
    }
}
