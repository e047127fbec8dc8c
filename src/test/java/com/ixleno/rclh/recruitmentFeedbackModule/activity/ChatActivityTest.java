/*
 * Tests the chat screen opened on a one-to-one conversation with a bole. Without a stored user
 * signature the sign-in is cleared and code login opens. With a signature the screen logs in to
 * the IM SDK, takes the partner's title from the server, sends text and custom messages, and draws
 * them again when reopened. The static helpers build the launch intent, walk view trees for
 * visible text or the first view of a class, send through the input bar, read IM history and log
 * out, and ChatSettingActivityTest reuses several of them.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.post.activity.JobDetailsActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChatActivityTest extends AppTest {

    /** The chat with a bole as TechnologicalProcessActivity opens it (ll_affiliated_enterprises). */
    static Intent chatWithBole(String boleHumanId, String boleName) {
        // The conversation id is the human id plus _bole, e.g. 20001 becomes 20001_bole, the peer
        // that history() is asked for below.
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(boleHumanId + "_bole");
        info.setChatName(boleName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The texts shown under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view ends the walk for its whole subtree, so only text that is actually on
        // screen is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Text is added before the children are visited, giving a depth-first list in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Depth-first search that returns the first view of the class, the root included, or null when
     * there is none; send() uses the result directly, so a missing EditText or Button ends in
     * NullPointerException.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void send(ChatActivity chat, String text) {
        // The first EditText and the first Button under the input layout are used, so the send
        // button must be the first Button in that subtree.
        find(chat.mChatLayout.getInputLayout(), EditText.class).setText(text);
        find(chat.mChatLayout.getInputLayout(), Button.class).performClick();
    }

    /**
     * Asks for at most 20 C2C messages, with no starting message given (null). The list is
     * returned right after the request, so the asserted counts rely on the callback having run by
     * then. An error fails the test through AssertionError.
     */
    static List<V2TIMMessage> history(String peer) {
        final List<V2TIMMessage> result = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                result.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return result;
    }

    /**
     * Both logout callbacks are empty; the call only leaves the next chat screen without an IM
     * login.
     */
    static void imLogout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Test
    public void chatLogsInToImShowsPartnerKeepsMessagesAndDrawsCustomOnes() {
        Application app = RuntimeEnvironment.getApplication();
        // After logging out, the IM reports no logged-in user, which sets up the session-dropped
        // branch checked below.
        imLogout();
        // IM not logged in and no user signature stored: the session is dropped, code login opens
        signIn();
        Robolectric.buildActivity(ChatActivity.class, chatWithBole("20001", "李伯乐")).setup();
        settle(100);
        assertEquals("账号状态失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The stored human id read back as empty shows that the sign-in was cleared.
        assertEquals("", PreferenceUtils.getString(app, Constants.HUMANID, ""));

        // with the signature the start stores, the chat logs in as the employer; the caller gave
        // no name, so the partner's name comes from the server
        Store.Row account = signIn();
        // A value stored under USERSIG before the screen opens lets it take the login path. The IM
        // login user is then the human id followed by Constants.IMEnterIdentifer.
        PreferenceUtils.putString(app, Constants.USERSIG, "sig-" + account.str("humanId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWithBole("20001", "")).setup().get();
        assertEquals(account.str("humanId") + Constants.IMEnterIdentifer, TIMManager.getInstance().getLoginUser());
        // The intent carries an empty name, so the title is filled asynchronously from the server
        // and the test waits for it.
        waitFor(() -> chat.tvTitleOne.getText().toString().equals("王海峰"));
        // The more button stays hidden without an im extra; ChatSettingActivityTest passes im=1
        // and expects it visible.
        assertEquals(View.GONE, chat.more.getVisibility());

        send(chat, "您好，想了解一下候选人");
        assertEquals(1, history("20001_bole").size());
        assertTrue(texts(chat.mChatLayout.getMessageLayout()).contains("您好，想了解一下候选人"));

        // custom messages: a job card (version 6) and the video-interview end (version 4)
        chat.mChatLayout.sendMessage(MessageInfoUtil.buildCustomMessage("{\"version\":6,\"jobPosition\":\"Java开发工程师\","
                + "\"fullPayStartName\":\"8千\",\"fullPayEndName\":\"1万\",\"enterName\":\"人才猎狐科技\",\"workArdessName\":\"哈尔滨市\","
                + "\"chatTime\":\"10:30\",\"jobWanfedId\":\"130475792\",\"jobAttribute\":\"1\"}"), false);
        chat.mChatLayout.sendMessage(MessageInfoUtil.buildCustomMessage("{\"version\":4}"), false);
        // The text and the two custom messages make three entries in history.
        assertEquals(3, history("20001_bole").size());

        // reopened with the caller's name: the conversation holds all three, drawn again
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chatWithBole("20001", "李伯乐")).setup().get();
        assertEquals("李伯乐", again.tvTitleOne.getText().toString());
        List<String> shown = texts(again.mChatLayout.getMessageLayout());
        // The job card shows pay as start-end (8千-1万) and the time followed by 由你发起沟通, and version
        // 4 draws as 视频面试结束; if this fails, the message lists everything shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("您好，想了解一下候选人", "Java开发工程师", "8千-1万",
                "人才猎狐科技", "哈尔滨市", "10:30由你发起沟通", "视频面试结束")));
        // Clicking ll_item opens job details with the card's jobWanfedId as the jobId extra and
        // type 2.
        again.mChatLayout.getMessageLayout().findViewById(R.id.ll_item).performClick();
        Intent job = shadowOf(app).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("130475792", job.getStringExtra("jobId"));
        assertEquals(2, job.getIntExtra("type", 0));
    }
}
