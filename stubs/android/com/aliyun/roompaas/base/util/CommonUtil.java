// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.base.util;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CommonUtil {

    /** An id derived from the build fingerprint and model, the same on every call on a device. */
    public static String getDeviceId() {
        String device = Build.FINGERPRINT + "/" + Build.MODEL;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static void run(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
