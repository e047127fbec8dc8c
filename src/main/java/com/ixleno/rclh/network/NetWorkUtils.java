/*
 * Offers two static network checks for Android. isNetworkAvalible reports whether any network
 * listed by the ConnectivityManager is connected, and checkNetwork uses it to show a dialog
 * offering to open the Wi-Fi settings when none is.
 */
package com.ixleno.rclh.network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.widget.AlertDialog;

public class NetWorkUtils {
    /**
     * Returns false when the connectivity service is missing or the network array is null or
     * empty; the first entry found in CONNECTED state returns true at once.
     */
    public static boolean isNetworkAvalible(Context mContext) {
        // 获得网络状态管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 建立网络数组
            NetworkInfo[] net_info = connectivityManager.getAllNetworkInfo();

            if (net_info != null) {
                for (int i = 0; i < net_info.length; i++) {
                    // 判断获得的网络状态是否是处于连接状态
                    if (net_info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when a network is connected. The context must be able to start an activity on
     * its own, because the settings Intent is started without a new-task flag, which an Activity
     * context allows.
     */
    public static void checkNetwork(final Context activity) {

        if (!NetWorkUtils.isNetworkAvalible(activity)) {
            TextView textView = new TextView(activity);
            textView.setText("当前没有可以使用的网络，请设置网络！");
            AlertDialog alertDialog = new AlertDialog(activity).builder();
            alertDialog.setTitle("网络设置提示").setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Opens only the system Wi-Fi settings screen; other network settings
                            // are not offered.
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            activity.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    return;
                }
            }).show();
        }
    }
}
