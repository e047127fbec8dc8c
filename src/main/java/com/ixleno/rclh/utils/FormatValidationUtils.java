package com.ixleno.rclh.utils;

import java.util.regex.Pattern;

public class FormatValidationUtils {

    /** Mainland mobile numbers by the operators' number segments. */
    private static final Pattern MOBILE = Pattern.compile(
            "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
