/*
 * Sets an ImageView's width and height from dp values and asks xUtils to load the URL into it,
 * decoded at that same pixel size with rounded corners and centre-crop.
 */
package com.ixleno.rclh.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/** Sizes an ImageView in dp and loads a picture into it with rounded corners (xUtils). */
public class ImageViewLoadAndSetSizeAndCircle {

    public void setImage(ImageView imageView, String url, int widthDp, int heightDp, int radiusDp) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // dip2px converts with the screen density, e.g. 50 dp at density 3 gives 150 px.
        params.width = DensityUtil.dip2px(widthDp);
        params.height = DensityUtil.dip2px(heightDp);
        imageView.setLayoutParams(params);
        ImageOptions options = new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(widthDp), DensityUtil.dip2px(heightDp))
                .setRadius(DensityUtil.dip2px(radiusDp))
                .setCrop(true)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
        // The load runs through xUtils' image loader; the view's size is set before this call
        // returns.
        x.image().bind(imageView, url, options);
    }
}
