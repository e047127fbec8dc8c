package com.ixleno.rclh.videocall.model;

import java.util.List;

/**
 * Video calls over the IM login: log in once, then call users and hang up.
 */
public interface ITRTCVideoCall {

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    void init();

    void login(int sdkAppId, String userId, String userSig, ActionCallBack callBack);

    /**
     * Enters a new room and invites the users; the call rings until hangup().
     */
    void call(List<String> userIds, ActionCallBack callBack);

    void hangup();
}
