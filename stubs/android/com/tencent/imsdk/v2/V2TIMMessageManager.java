// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/** History comes from the in-memory conversations of the logged-in user, newest first. */
public class V2TIMMessageManager {
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_GROUP_NOT_FOUND = 10010;

    V2TIMMessageManager() {
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        history(TIMManager.getInstance().getConversation(TIMConversationType.C2C, userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // A group exists here only after getConversation has opened it for the logged-in user in
        // this process. The real SDK answers from the groups the user has joined on the server.
        TIMConversation group = TIMManager.getInstance().findConversation(TIMConversationType.Group, groupID);
        if (group == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group " + groupID + " does not exist");
            return;
        }
        history(group, count, lastMsg, callback);
    }

    private static void history(TIMConversation conversation, int count, V2TIMMessage lastMsg, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        conversation.getLocalMessage(count, lastMsg == null ? null : lastMsg.getTIMMessage(), new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                List<V2TIMMessage> list = new ArrayList<>();
                for (TIMMessage message : messages) {
                    list.add(new V2TIMMessage(message));
                }
                callback.onSuccess(list);
            }
        });
    }
}
