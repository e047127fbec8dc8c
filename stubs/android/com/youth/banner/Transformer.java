// Stand-in for Banner 1.4 (com.youth.banner), which no registry here serves: the page animations by name.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.ForegroundToBackgroundTransformer;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> ForegroundToBackground = ForegroundToBackgroundTransformer.class;
}
