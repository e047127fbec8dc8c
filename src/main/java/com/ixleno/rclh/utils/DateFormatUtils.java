package com.ixleno.rclh.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the pickers show them: "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" without the time. */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_WITH_TIME = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return getFormat(isPreciseTime).format(new Date(timestamp));
    }

    /** Parses a string of that format; -1 when it does not parse. */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return getFormat(isPreciseTime).parse(dateStr).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    private static SimpleDateFormat getFormat(boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_WITH_TIME : DATE_FORMAT_PATTERN, Locale.CHINA);
    }
}
