// Stand-in for Tencent TRTC SDK (com.tencent.trtc): not served here, and its native media engine can't run on the JVM.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }
}
