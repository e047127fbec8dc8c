/*
 * Shows a finished recharge: the title, the amount from the "money" extra after a ￥ sign, and the
 * payment way chosen by the "aliPay" extra. The back and complete buttons both just close the
 * screen.
 */
package com.ixleno.rclh.view.qianbao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 充值成功: the amount ("money") and how it was paid ("aliPay": Alipay, else WeChat).
 */
@ContentView(R.layout.activity_recharge_success)
public class RechargeSuccessActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @ViewInject(R.id.tv_pay_way)
    TextView tvPayWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("充值成功");
        tvRechargeMoney.setText("￥" + getIntent().getStringExtra("money"));
        // A missing "aliPay" extra counts as false, so the screen then reads 微信支付.
        tvPayWay.setText(getIntent().getBooleanExtra("aliPay", false) ? "支付宝支付" : "微信支付");
    }

    /**
     * Both ids share one handler, which finishes without setting a result.
     */
    @Event({R.id.back, R.id.tv_complete})
    private void onViewClick(View view) {
        finish();
    }
}
