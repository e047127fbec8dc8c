/*
 * Resolves a color resource id to its color int through the application context.
 */
package com.ixleno.rclh.utils;

import androidx.core.content.ContextCompat;

import com.ixleno.rclh.app.RclhApplication;

public class Res {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(RclhApplication.getContext(), colorId);
    }
}
