// Stand-in for Tencent TRTC SDK (com.tencent.trtc): not served here, and its native media engine can't run on the JVM.
package com.tencent.trtc;

import android.os.Bundle;

/** Room events. No media engine runs here, so no error is ever reported. */
public abstract class TRTCCloudListener {

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
