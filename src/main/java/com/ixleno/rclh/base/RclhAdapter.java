/*
 * Base list adapter that gives subclasses a loading dialog, a network check with a Wi-Fi settings
 * prompt, and failure toasts. Each of these methods builds its dialog or toast from the protected
 * context field, so subclasses must set context before calling any of them.
 */
package com.ixleno.rclh.base;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;

import org.apache.commons.lang.StringUtils;

public abstract class RclhAdapter extends BaseAdapter {

    protected Context context;
    protected AVLoadingIndicatorDialog dialog;

    /**
     * Any dialog still held is dismissed and replaced by a new one; an empty or null message shows
     * Loading.
     */
    public void showDialog(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AVLoadingIndicatorDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading");
        }


        dialog.show();
    }

    public void dismissDialog() {
        // Uses the field directly, so showDialog must have run first.
        dialog.dismiss();

    }

    /**
     * Returns false after showing a prompt that can open the Wi-Fi settings when no network is
     * available; the cancel handler is empty.
     */
    public boolean checkNetwork() {
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            new AlertDialog(context)
                    .builder()
                    .setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?").setPositiveButton("去设置", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);//WiFi设置界面
                    context.startActivity(intent);
                }

            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
            return false;

        }
        return true;
    }


    /**
     * Connect failures, timeouts, Not Found and connection resets show a generic retry toast. Any
     * other non-empty message is shown as it is, and a null or empty message shows nothing.
     */
    public void ConnectFailed(String errorMsg) {
        if (StringUtils.isNotEmpty(errorMsg)) {
            if (errorMsg.contains("Failed to connect") | errorMsg.contains("timeout") | errorMsg.contains("Not Found")) {
                toastOnUi("连接服务失败,请稍后重试");
            } else if (errorMsg.contains("Connection reset")) {
                toastOnUi("连接服务失败,请稍后重试");
            } else {
                toastOnUi(errorMsg);
            }

        }
    }

    public void toastOnUi(String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
