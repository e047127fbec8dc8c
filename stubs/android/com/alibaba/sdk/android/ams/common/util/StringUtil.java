// Stand-in for Aliyun push's common utilities (com.alibaba.sdk.android.ams): part of the push SDK, not served here.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {

    /** True for null or "" (whitespace counts as text). */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
