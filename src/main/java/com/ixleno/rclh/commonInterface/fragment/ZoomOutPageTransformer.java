/*
 * Animates ViewPager page changes: a page within one page-width of the centre shrinks toward
 * MIN_SCALE and fades toward MIN_ALPHA as it moves off, and is shifted back toward the centre. A
 * page further away is made fully transparent.
 */
package com.ixleno.rclh.commonInterface.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transition: the pages beside the current one shrink and fade while they slide.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1 || position > 1) {
            // off screen
            page.setAlpha(0f);
        } else {
            // Scale drops linearly with distance and holds at 0.85 from |position| 0.15 on. At
            // position 0.1 the scale is 0.9, the page moves by -0.05·width + 0.025·height, and
            // alpha is 0.5 + (0.05 / 0.15)·0.5 ≈ 0.67.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
