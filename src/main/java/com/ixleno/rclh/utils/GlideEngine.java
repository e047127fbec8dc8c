/*
 * Supplies PictureSelector with an ImageEngine that hands every load to Glide, and keeps the
 * library's static PictureSelectionConfig.imageEngine filled. install() sets the field once and
 * registers an activity lifecycle listener. On each resume, that listener writes a new GlideEngine
 * back only if the field is null. All four load methods make the same Glide call, loading the url
 * into the ImageView.
 */
package com.ixleno.rclh.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's picture loader, with Glide. The screens open PictureSelector without naming
 * one (PictureSelector.create(..).openGallery(..).forResult(..)), which this PictureSelector
 * version refuses, and it drops the loader whenever a selection closes: install() puts it back
 * each time a screen comes up.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Pass the Application so the listener sees every activity; each further call registers
     * another listener that runs the same check.
     */
    public static void install(Application application) {
        PictureSelectionConfig.imageEngine = new GlideEngine();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The field is replaced only when it is null, so an engine set elsewhere stays in
                // place.
                if (PictureSelectionConfig.imageEngine == null) {
                    PictureSelectionConfig.imageEngine = new GlideEngine();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // longImageView and callback go unused; the picture always goes into imageView.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
