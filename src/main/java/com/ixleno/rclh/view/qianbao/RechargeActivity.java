package com.ixleno.rclh.view.qianbao;

import android.os.Bundle;

import com.ixleno.rclh.view.member.RuiSeRechargeActivity;

/**
 * The wallet's 充值 entry. It is the balance recharge page (RuiSeRechargeActivity), opened with
 * its recharge sheet showing, as the other "去充值" entries open it.
 */
public class RechargeActivity extends RuiSeRechargeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("recharge", true);
        super.onCreate(savedInstanceState);
    }
}
