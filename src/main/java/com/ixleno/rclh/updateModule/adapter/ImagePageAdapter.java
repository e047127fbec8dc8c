/*
 * Shows a fixed array of drawable resource ids as ViewPager pages. A plain ImageView is created
 * for a page when the pager asks for it and removed when the pager drops that page.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class ImagePageAdapter extends PagerAdapter {

    private int[] mImage;

    public ImagePageAdapter(int[] mImage) {
        this.mImage = mImage;

    }

    @Override
    public int getCount() {
        return mImage.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageResource(mImage[position]);
        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // The ImageView returned by instantiateItem is its own key, so pages are matched by
        // identity.
        return view == object;
    }

}
