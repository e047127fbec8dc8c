// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds the conversation list from the in-memory IM and keeps which conversations are pinned. */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final Set<String> topIds = new HashSet<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Toggles the pin of the conversation at position in the list. */
    public void setConversationTop(int position, ConversationInfo info) {
        info.setTop(!info.isTop());
        if (info.isTop()) {
            topIds.add(key(info.getId()));
        } else {
            topIds.remove(key(info.getId()));
        }
    }

    /** Conversations holding a message, pinned first, then the most recent first. */
    public List<ConversationInfo> loadConversation() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            TIMMessage last = conversation.getLastMsg();
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setGroup(conversation.getType() == TIMConversationType.Group);
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(conversation.getPeer());
            info.setTitle(profile != null && !profile.getNickName().isEmpty() ? profile.getNickName() : conversation.getPeer());
            info.setTop(topIds.contains(key(conversation.getPeer())));
            info.setLastMessageTime(last.timestamp());
            info.setLastMessageText(last.getElement(0) instanceof TIMTextElem ? ((TIMTextElem) last.getElement(0)).getText() : "[自定义消息]");
            list.add(info);
        }
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        return list;
    }

    private static String key(String peer) {
        return TIMManager.getInstance().getLoginUser() + "/" + peer;
    }
}
