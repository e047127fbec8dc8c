/*
 * Both methods return Base64 without line breaks (NO_WRAP).
 */
package com.ixleno.rclh.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Pictures as Base64 text for the upload requests. */
public class Utils {

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The upload always gets JPEG bytes at quality 100, whatever the bitmap's source format;
        // JPEG keeps no transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /** The file's bytes as Base64; null when the file cannot be read. */
    public static String file2Base64(String filePath) {
        File file = new File(filePath);
        // The buffer is sized from file.length() before opening; a missing file fails to open and
        // the method returns null.
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < buffer.length) {
                // read may return fewer bytes than requested, so the loop continues until the
                // buffer is full or the stream ends.
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
