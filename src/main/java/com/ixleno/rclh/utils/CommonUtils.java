package com.ixleno.rclh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixleno.rclh.app.RclhApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Size of the file in bytes (0 when it does not exist). */
    public static int getFileSizes(String filePath) {
        return (int) new File(filePath).length();
    }

    /**
     * Scales the picture down to about width x height and re-encodes it as JPEG until it is at
     * most maxSizeKb; returns the path of the compressed copy in the cache directory.
     */
    public static String compressImage(String filePath, int width, int height, int maxSizeKb) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        while (width > 0 && height > 0
                && (options.outWidth / (inSampleSize * 2) >= width || options.outHeight / (inSampleSize * 2) >= height)) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > maxSizeKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File out = new File(RclhApplication.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            baos.writeTo(fos);
        } finally {
            fos.close();
        }
        return out.getAbsolutePath();
    }
}
