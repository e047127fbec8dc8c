/*
 * Works like CashierInputFilter: it builds the resulting text and accepts an empty result or an
 * integer part with an optional dot and up to two decimals, worth at most 1000000. Any other edit
 * returns the replaced span, so nothing changes.
 */
package com.ixleno.rclh.constant;

import android.text.InputFilter;
import android.text.Spanned;

/** Money input in yuan: digits with at most two decimals, no leading zeros; a lone "." becomes "0.". */
public class CashierInputFilters implements InputFilter {

    private static final double MAX_VALUE = 1000000;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        if (dest.length() == 0 && ".".contentEquals(input)) {
            return "0.";
        }
        String result = dest.subSequence(0, dstart).toString() + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // A trailing dot passes, so "12." is accepted while typing; "1000000.01" matches the
        // pattern but fails the value check.
        if (!result.matches("(0|[1-9][0-9]{0,6})(\\.[0-9]{0,2})?") || Double.parseDouble(result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
