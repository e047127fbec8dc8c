// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.base.callback;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.base.log.Logger;

public class Callbacks {

    /** A callback that only logs how the action ended. */
    public static class Log<T> implements Callback<T> {
        private final String tag;
        private final String action;

        public Log(String tag, String action) {
            this.tag = tag;
            this.action = action;
        }

        @Override
        public void onSuccess(T data) {
            Logger.i(tag, action + " success: " + data);
        }

        @Override
        public void onError(String errorMsg) {
            Logger.e(tag, action + " error: " + errorMsg);
        }
    }
}
