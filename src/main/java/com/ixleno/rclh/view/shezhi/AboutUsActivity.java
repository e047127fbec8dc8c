/*
 * Shows the installed app's version and opens QualificationActivity from the qualifications row.
 * The views are filled by xUtils injection through @ContentView and @ViewInject. onCreate writes
 * to titleBiaoti and tvVersion right after super.onCreate, so injection must be done by the time
 * that call returns.
 */
package com.ixleno.rclh.view.shezhi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 关于我们: the app's version and the business qualifications.
 */
@ContentView(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("关于我们");
        try {
            // Flag 0 requests no extra package data, since only versionName is read.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText("版本号 " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and tvVersion keeps whatever text the
            // layout gave it.
            e.printStackTrace();
        }
    }

    /**
     * xUtils binds this private method to clicks on exactly these ids. A new clickable row needs
     * its id added here and a case below.
     */
    @Event({R.id.back, R.id.ll_qualification})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_qualification://经营资质
                startActivity(new Intent(context, QualificationActivity.class));
                break;
        }
    }
}
