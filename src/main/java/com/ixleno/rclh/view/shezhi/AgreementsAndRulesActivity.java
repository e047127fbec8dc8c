/*
 * Settings page whose two rows both open the same H5webview screen. The rows differ only in the
 * "title" and "url" extras they pass. The back control finishes the activity. Nothing here loads
 * content itself.
 */
package com.ixleno.rclh.view.shezhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.H5webview;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 协议规则: the user agreement and the privacy policy, each opened as a web page.
 */
@ContentView(R.layout.activity_agreements_and_rules)
public class AgreementsAndRulesActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("协议规则");
    }

    @Event({R.id.back, R.id.ll_user_agreement, R.id.ll_privacy_policy})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_user_agreement:
                // The extras are named "title" and "url"; the receiving screen has to read those
                // exact keys for the heading and page to appear.
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "用户服务协议")
                        .putExtra("url", "https://admin.agreements.example/protocal/get/yonghuxieyi"));
                break;
            case R.id.ll_privacy_policy:
                // Same target screen as the agreement row, differing only in the heading text and
                // the page address.
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "个人信息保护政策")
                        .putExtra("url", "https://admin.agreements.example/protocal/get/yinsixieyi2"));
                break;
        }
    }
}
