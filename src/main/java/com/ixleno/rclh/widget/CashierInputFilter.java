/*
 * Checks each edit to a money field by building the text as it would read after the edit, then
 * either accepting the edit (null) or dropping it (""). Its one rewrite turns a point typed at the
 * very start into "0.".
 */
package com.ixleno.rclh.widget;

import android.text.InputFilter;
import android.text.Spanned;

/** Money input: digits and one point, at most two decimals, no leading zeros. */
public class CashierInputFilter implements InputFilter {
    private static final int POINT_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // The rest of the checks test the would-be result, not the typed characters alone, so
        // pastes and mid-text inserts are judged the same way.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        if (result.startsWith(".")) {
            return dstart == 0 && input.startsWith(".") ? "0" + input : "";
        }
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            return "";
        }
        int point = result.indexOf('.');
        // Digits after the point: "12.34" leaves 2 and passes, "12.345" leaves 3 and the edit is
        // refused.
        if (point >= 0 && result.length() - point - 1 > POINT_LENGTH) {
            return "";
        }
        return null;
    }
}
