// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat panel: title bar, notice area, message list and input. setChatInfo opens the in-memory
 * conversation and lists its messages; what is sent is stored there and shown at the end.
 */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final LinearLayout noticeLayout;
    private final ScrollView scrollView;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private TIMConversation conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        noticeLayout = new LinearLayout(context);
        scrollView = new ScrollView(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        scrollView.addView(messageLayout);
        addView(titleBar);
        addView(noticeLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
    }

    public void initDefault() {
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg, false);
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setTitle(chatInfo.getChatName());
        conversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        conversation.getLocalMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                List<MessageInfo> infos = new ArrayList<>();
                for (TIMMessage message : timMessages) {
                    infos.add(new MessageInfo(message));
                }
                Collections.reverse(infos);
                messageLayout.setMessages(infos);
                scrollToEnd();
            }
        });
    }

    /** Sends into the open conversation; a failure (not logged in) is toasted. */
    public void sendMessage(final MessageInfo msg, boolean retry) {
        if (conversation == null) {
            return;
        }
        // The retry flag is ignored, and the message joins the list only once the send succeeds.
        // The real ChatLayout shows the message at once with a sending state, and it uses retry to
        // resend a failed message.
        conversation.sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败: " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                messageLayout.addMessage(msg);
                scrollToEnd();
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public View getNoticeLayout() {
        return noticeLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    private void scrollToEnd() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
