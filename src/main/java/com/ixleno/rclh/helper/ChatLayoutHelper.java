package com.ixleno.rclh.helper;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * 使用封装好的ChatLayout来组装您的聊天界面
 */
public class ChatLayoutHelper {

    private static MessageLayout messageLayout;
    private static Context mContext;


    /**
     * 自定义聊天面板的样式。
     *
     * @param chatLayout 聊天面板实例
     */
    public static void customizeChatLayout(Context context, ChatLayout chatLayout) {

        mContext = context;

        // Both fields are static, so they are only held for the duration of this call
        // and cleared once the listener has been set.
        messageLayout = chatLayout.getMessageLayout();

        //自定义消息渲染
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(mContext));

        messageLayout = null;
        mContext = null;

    }


}
