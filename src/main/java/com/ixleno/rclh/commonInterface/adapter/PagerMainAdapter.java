/*
 * Hands a pager the fragments of a list by index. The count is the list size, so the list must
 * stay the same while the pager shows it.
 */
package com.ixleno.rclh.commonInterface.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab screen, one fragment a page, in list order.
 */
public class PagerMainAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public PagerMainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Returns the existing instance instead of creating one; FragmentPagerAdapter calls this only
     * when a page has no fragment yet.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
