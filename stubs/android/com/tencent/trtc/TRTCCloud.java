// Stand-in for Tencent TRTC SDK (com.tencent.trtc): not served here, and its native media engine can't run on the JVM.
package com.tencent.trtc;

import android.content.Context;
import android.os.SystemClock;

/**
 * Room state kept in memory: which room this user is in and whether local audio and camera are
 * on. No media is captured or sent and no remote user ever joins.
 */
public class TRTCCloud {
    private static TRTCCloud instance;

    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private boolean localAudio;
    private boolean localVideo;

    /** One instance per process; the context is not needed without a media engine. */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        roomParams = params;
        if (listener != null) {
            listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        }
    }

    public void exitRoom() {
        roomParams = null;
        localAudio = false;
        localVideo = false;
        if (listener != null) {
            listener.onExitRoom(0);
        }
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void startLocalPreview(boolean frontCamera) {
        localVideo = true;
    }

    /** The room entered and not yet left, or null. */
    public TRTCCloudDef.TRTCParams getRoomParams() {
        return roomParams;
    }

    public boolean isLocalAudioStarted() {
        return localAudio;
    }

    public boolean isLocalPreviewStarted() {
        return localVideo;
    }
}
