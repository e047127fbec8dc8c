package com.ixleno.rclh.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Time helpers for the countdown views. */
public class Utils {

    /** "yyyy-MM-dd HH:mm:ss" to seconds since the epoch; text that doesn't parse gives 0. */
    public static long timeStrToSecond(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
