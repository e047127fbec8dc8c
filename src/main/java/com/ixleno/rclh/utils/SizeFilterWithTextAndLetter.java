/*
 * On each edit the filter weighs the text that stays outside the replaced range. It then accepts
 * inserted characters from the left while the total stays within maxEn, and cuts the insertion at
 * the first character that would pass it.
 */
package com.ixleno.rclh.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits the input by width: at most maxEn letters/digits or maxCh Chinese characters, a Chinese
 * character counting maxEn / maxCh letters.
 */
public class SizeFilterWithTextAndLetter implements InputFilter {

    private final int maxEn;
    private final double chineseWeight;

    public SizeFilterWithTextAndLetter(int maxEn, int maxCh) {
        this.maxEn = maxEn;
        // The cast avoids integer division: maxEn 20 with maxCh 10 gives 2.0, and maxEn 10 with
        // maxCh 3 gives about 3.33.
        this.chineseWeight = (double) maxEn / maxCh;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        double used = weight(dest, 0, dstart) + weight(dest, dend, dest.length());
        int keep = start;
        // Example: maxEn 10, weight 2, dest holds 8 letters, and 3 Chinese characters are pasted.
        // The first brings the total to 10 and fits; the second would reach 12, so only one is
        // kept.
        while (keep < end && used + weight(source, keep, keep + 1) <= maxEn) {
            used += weight(source, keep, keep + 1);
            keep++;
        }
        if (keep == end) {
            // Returning null accepts the source unchanged, spans included.
            return null;
        }
        return source.subSequence(start, keep);
    }

    private double weight(CharSequence s, int from, int to) {
        double w = 0;
        for (int i = from; i < to; i++) {
            char c = s.charAt(i);
            w += (c >= '\u4e00' && c <= '\u9fa5') ? chineseWeight : 1;
        }
        return w;
    }
}
