// Stand-in for Tencent TRTC SDK (com.tencent.trtc): not served here, and its native media engine can't run on the JVM.
package com.tencent.trtc;

import android.content.Context;

/**
 * Room state kept in memory: which room this user is in. No media is captured or sent and no
 * remote user ever joins.
 */
public class TRTCCloud {
    private static TRTCCloud instance;

    private TRTCCloudDef.TRTCParams roomParams;

    /** One instance per process; the context is not needed without a media engine. */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    /** See TRTCCloudListener: nothing is ever reported. */
    public void setListener(TRTCCloudListener listener) {
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomParams = params;
    }

    public void exitRoom() {
        roomParams = null;
    }

    /** The room entered and not yet left, or null. */
    public TRTCCloudDef.TRTCParams getRoomParams() {
        return roomParams;
    }
}
