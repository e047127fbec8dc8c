/*
 * Shows the work-area screen: it sets the title text, closes when the back button is pressed and,
 * on creation, fetches the system LocationManager and asks whether GPS is enabled.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_work_area)//工作区域
public class WorkAreaActivity extends BaseActivity {
    private String mLongitude = "";//经度
    private String mLatitude = "";//纬度
    private String WorkAreaActivity = "";
    private List<String> titles = new ArrayList();//区域
    @ViewInject(R.id.back)
    ImageView back;
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.gridview)
    GridView gridview;
    @ViewInject(R.id.quyu)
    TextView quyu;
    LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("工作区域");
        initLocalLView();//本地定位
    }

    @Event({R.id.back})
    private void onClick(View view) {
        // Only the back view is bound by the @Event annotation, so this switch handles just that
        // id.
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
        }

    }

    private void initLocalLView() {
        // The manager is kept in a field; getSystemService with LOCATION_SERVICE returns the
        // platform location service.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断 GPS 模块是否开启，结果未使用
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
