/*
 * Helpers that use the application context instead of a caller's. getView inflates with no parent,
 * so the root's XML layout params are not applied. toast picks long or short duration by its flag.
 */
package com.ixleno.rclh.utils;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixleno.rclh.app.RclhApplication;

public class UIUtils {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(RclhApplication.getContext(), colorId);
    }

    public static View getView(int layoutId) {
        return View.inflate(RclhApplication.getContext(), layoutId, null);
    }

    public static void toast(String msg, boolean isLong) {
        Toast.makeText(RclhApplication.getContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
