// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory IM: who is logged in and the conversations of each user. No server is reached:
 * login accepts any non-empty user and signature, and no message ever arrives from anyone else.
 */
public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGOUT = 3;

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMSdkConfig sdkConfig;
    private String loginUser;
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.sdkConfig = config;
        log("init sdkAppId=" + config.getSdkAppId());
        return true;
    }

    public boolean isInited() {
        return sdkConfig != null;
    }

    /** See TIMUserConfig: nothing here acts on the user settings. */
    public void setUserConfig(TIMUserConfig userConfig) {
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        log("login " + identifier);
        callback.onSuccess();
    }

    public void logout(TIMCallBack callback) {
        log("logout " + loginUser);
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? STATUS_LOGOUT : STATUS_LOGINED;
    }

    /** The conversation with peer, created on first use; detached when nobody is logged in. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return new TIMConversation(type, peer);
        }
        Map<String, TIMConversation> own = conversations.get(loginUser);
        if (own == null) {
            own = new LinkedHashMap<>();
            conversations.put(loginUser, own);
        }
        String key = type + "/" + peer;
        TIMConversation conversation = own.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            own.put(key, conversation);
        }
        return conversation;
    }

    /** Conversations of the logged-in user that hold a message. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        Map<String, TIMConversation> own = loginUser == null ? null : conversations.get(loginUser);
        if (own != null) {
            for (TIMConversation conversation : own.values()) {
                if (conversation.getLastMsg() != null) {
                    list.add(conversation);
                }
            }
        }
        return list;
    }

    public TIMConversation findConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = loginUser == null ? null : conversations.get(loginUser);
        return own == null ? null : own.get(type + "/" + peer);
    }

    private void log(String msg) {
        if (sdkConfig != null && sdkConfig.getLogListener() != null) {
            sdkConfig.getLogListener().log(sdkConfig.getLogLevel(), "TIMManager", msg);
        }
    }
}
