// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.biz;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.roompaas.base.AppContext;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.exposable.model.TokenInfo;

/**
 * Engine state kept in memory: whether init has been given an app id and key. auth checks the
 * user and token it is handed; no connection to a room server is made.
 */
public class RoomEngine {
    private static final RoomEngine INSTANCE = new RoomEngine();

    private EngineConfig config;

    public static RoomEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EngineConfig config, Callback<Void> callback) {
        AppContext.setContext(context.getApplicationContext());
        if (TextUtils.isEmpty(config.appId) || TextUtils.isEmpty(config.appKey)) {
            callback.onError("appId and appKey are required");
            return;
        }
        this.config = config;
        callback.onSuccess(null);
    }

    public boolean isInit() {
        return config != null;
    }

    public void auth(String userId, TokenInfo tokenInfo, Callback<Void> callback) {
        if (!isInit()) {
            callback.onError("RoomEngine is not initialised");
            return;
        }
        if (TextUtils.isEmpty(userId) || tokenInfo == null || TextUtils.isEmpty(tokenInfo.accessToken)) {
            callback.onError("userId and accessToken are required");
            return;
        }
        callback.onSuccess(null);
    }
}
