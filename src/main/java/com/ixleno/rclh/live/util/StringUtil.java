package com.ixleno.rclh.live.util;

/**
 * String checks for the live screens.
 */
public class StringUtil {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
