// Stand-in for Banner 1.4 (com.youth.banner), which no registry here serves: the click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
