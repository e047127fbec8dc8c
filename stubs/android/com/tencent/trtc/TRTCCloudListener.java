// Stand-in for Tencent TRTC SDK (com.tencent.trtc): not served here, and its native media engine can't run on the JVM.
package com.tencent.trtc;

import android.os.Bundle;

/** Room events. No other user ever enters here, so only this side's enter/exit are reported. */
public abstract class TRTCCloudListener {

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    /** result > 0: entered, in milliseconds; result < 0: the error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }
}
