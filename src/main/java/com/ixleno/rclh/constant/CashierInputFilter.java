/*
 * Builds the text each edit would produce and accepts it (null) only if it is empty, "0", or a
 * number with no leading zero that is at most 1000000. Otherwise it returns the span being
 * replaced, so the field stays unchanged.
 */
package com.ixleno.rclh.constant;

import android.text.InputFilter;
import android.text.Spanned;

/** Amount input in whole yuan: digits only, no leading zero, at most MAX_VALUE. */
public class CashierInputFilter implements InputFilter {

    private static final int MAX_VALUE = 1000000;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("0|[1-9][0-9]{0,6}") || Integer.parseInt(result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
