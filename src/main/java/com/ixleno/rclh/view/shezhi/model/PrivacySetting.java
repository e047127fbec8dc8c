/*
 * Permission status screen. Each time it becomes visible it checks location, camera, microphone
 * and storage access and labels each row as enabled or as needing setup. Tapping a status row
 * opens the system's app-details settings page for this package, where access can be changed.
 * Tapping a privacy row opens a web page listing the permissions. Because the checks run in
 * onResume, coming back from the settings page refreshes the labels.
 */
package com.ixleno.rclh.view.shezhi.model;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.H5webview;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限设置
 */
@ContentView(R.layout.act_privacy_setting)
public class PrivacySetting extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title;

    @ViewInject(R.id.tv_location_set)
    TextView tv_location_set;
    @ViewInject(R.id.tv_camera_set)
    TextView tv_camera_set;
    @ViewInject(R.id.tv_record_set)
    TextView tv_record_set;
    @ViewInject(R.id.tv_photoAlbum_set)
    TextView tv_photoAlbum_set;

    /**
     * These arrays are permission groups passed to EasyPermissions; a group counts as granted only
     * when every permission in it is granted.
     */
    public String[] mPermsPhone = new String[]{Manifest.permission.CALL_PHONE};
    public String[] mPermsCAMERA = new String[]{Manifest.permission.CAMERA};
    public String[] mPermsLOCATION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    public String[] mPermsRECORD = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Storage needs both write and read access, so the album label shows enabled only when both
     * are granted.
     */
    public String[] mPermsSTORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("隐私设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查权限
        checkPermission();
    }

    /**
     * The four status rows share one action, as do the four privacy rows, because the app-details
     * page covers every permission at once.
     */
    @Event(value = {R.id.back, R.id.ll_location, R.id.ll_location_privacy, R.id.ll_camera, R.id.ll_camera_privacy, R.id.ll_photoAlbum, R.id.ll_photoAlbum_privacy, R.id.ll_record, R.id.ll_record_privacy}, type = View.OnClickListener.class)
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_location:
            case R.id.ll_camera:
            case R.id.ll_photoAlbum:
            case R.id.ll_record:
                startSetting();
                break;
            case R.id.ll_location_privacy:
            case R.id.ll_camera_privacy:
            case R.id.ll_photoAlbum_privacy:
            case R.id.ll_record_privacy:
                startPrivacy();
                break;

        }
    }

    /**
     * 跳转应用详情设置
     */
    private void startSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from getPackageName makes the settings page open on this app instead
        // of on a list of apps.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * 权限列表
     */
    private void startPrivacy() {
        // The title and URL reach H5webview as extras, and the URL is a fixed page.
        startActivity(new Intent(context, H5webview.class).putExtra("title", "权限列表")
                .putExtra("url", "http://www.agreements.example/Xieyi/power.html"));
    }

    /**
     * 检查一下各项权限开启状态
     */
    private void checkPermission() {
        // Location is judged by coarse access alone, so fine location access does not change this
        // label.
        if (EasyPermissions.hasPermissions(context, mPermsLOCATION)) {
            tv_location_set.setText("已开启");
        } else {
            tv_location_set.setText("去设置");
        }

        if (EasyPermissions.hasPermissions(context, mPermsCAMERA)) {
            tv_camera_set.setText("已开启");
        } else {
            tv_camera_set.setText("去设置");
        }

        if (EasyPermissions.hasPermissions(context, mPermsRECORD)) {
            tv_record_set.setText("已开启");
        } else {
            tv_record_set.setText("去设置");
        }

        if (EasyPermissions.hasPermissions(context, mPermsSTORAGE)) {
            tv_photoAlbum_set.setText("已开启");
        } else {
            tv_photoAlbum_set.setText("去设置");
        }
    }

}
