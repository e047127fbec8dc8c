/*
 * Keeps one process-wide video-call service. login() signs in to IM and stores the app id, user id
 * and signature only on success. call() checks that IM is still logged in as that user, enters a
 * TRTC room with a random id when no call is running, and records the called users. hangup() exits
 * the room and forgets them. init() has to run before call() or hangup(), since both use the TRTC
 * instance it fetches.
 */
package com.ixleno.rclh.videocall.model;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The shared video-call service: the IM login identifies the user, and a call enters a TRTC
 * room with the invited users and rings until it is hung up.
 */
public class TRTCVideoCallImpl implements ITRTCVideoCall {
    /**
     * Created lazily under the class lock in sharedInstance(), so concurrent first calls still get
     * one object.
     */
    private static TRTCVideoCallImpl sInstance;

    private final Context mContext;
    private TRTCCloud mTRTCCloud;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    /**
     * Users of the current call. Empty means no room has been entered, which is how call() decides
     * to enter one and hangup() decides to leave.
     */
    private final List<String> mCallingUsers = new ArrayList<>();

    private TRTCVideoCallImpl(Context context) {
        // The application context is kept, so the singleton holds no reference to the Activity it
        // was first asked from.
        mContext = context.getApplicationContext();
    }

    public static synchronized ITRTCVideoCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVideoCallImpl(context);
        }
        return sInstance;
    }

    @Override
    public void init() {
        mTRTCCloud = TRTCCloud.sharedInstance(mContext);
    }

    /**
     * Sets up the IM SDK with sdkAppId if nothing has yet, then logs in to IM.
     */
    @Override
    public void login(final int sdkAppId, final String userId, final String userSig, final ActionCallBack callBack) {
        if (!TIMManager.getInstance().isInited()) {
            TIMManager.getInstance().init(mContext, new TIMSdkConfig(sdkAppId));
        }
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                mSdkAppId = sdkAppId;
                mUserId = userId;
                mUserSig = userSig;
                callBack.onSuccess();
            }
        });
    }

    @Override
    public void call(List<String> userIds, ActionCallBack callBack) {
        // Fails with -1 when login() has not succeeded or IM's current login user differs from the
        // stored one.
        if (mUserId == null || !mUserId.equals(TIMManager.getInstance().getLoginUser())) {
            callBack.onError(-1, "视频通话未登录");
            return;
        }
        if (userIds == null || userIds.isEmpty()) {
            callBack.onError(-1, "没有可以呼叫的用户");
            return;
        }
        // 当前没有在通话时进房; 已邀请的用户不再邀请
        if (mCallingUsers.isEmpty()) {
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.sdkAppId = mSdkAppId;
            params.userId = mUserId;
            params.userSig = mUserSig;
            // nextInt(Integer.MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, so after + 1 the room id
            // lies in 1 to 2147483646 and is never 0.
            params.roomId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        }
        // A user already in the call is skipped and onSuccess still follows. For example, calling
        // [a] and then [a, b] leaves [a, b] in one room.
        for (String userId : userIds) {
            if (!mCallingUsers.contains(userId)) {
                mCallingUsers.add(userId);
            }
        }
        callBack.onSuccess();
    }

    @Override
    public void hangup() {
        if (mCallingUsers.isEmpty()) {
            return;
        }
        mTRTCCloud.exitRoom();
        // Cleared after exitRoom, so the next call() enters a new room with a fresh id.
        mCallingUsers.clear();
    }
}
