/*
 * Waiting screen for a verification under review. It sets its title and offers two exits, the back
 * arrow and the return button, and both only close it. When it is opened from the authentication
 * center, closing it returns there, and that screen's onResume reloads the status.
 */
package com.ixleno.rclh.view.authcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 认证审核中
 */
@ContentView(R.layout.activity_certification_audit)
public class CertificationAuditActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化视图
        title_biaoti.setText("单位认证");
    }

    @Event(value = {R.id.back, R.id.huidaorenzhengxin})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.huidaorenzhengxin:
                finish();
                break;
            default:
                break;
        }
    }


}
