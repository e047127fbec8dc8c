package com.ixleno.rclh.utils;

public class Check {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /** True when at least 500 ms have passed since the previous call; every call records its time. */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
