/*
 * Follows one conversation from the IM list into chat settings and the report page. A first chat
 * with a bole sends a message so that a conversation exists. The chat is then reopened the way the
 * IM tab does it: the conversation and its position go into WeakDataHolderManager, and im=1 goes
 * into the intent, which shows the more button leading to settings. The pin and blacklist switches
 * are checked against the IM SDK's conversation list and blacklist, and the report form must store
 * a row only after a reason type is checked.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.view.recruit.bean.WeakDataHolderManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ChatSettingActivityTest extends AppTest {

    /**
     * Takes the next intent the application recorded as started; each call consumes one, so calls
     * must follow the clicks in order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Gathers the identifiers from the blacklist callback. The list is returned right after the
     * request, so it reflects the callback only if that has run by then, and an error fails the
     * test.
     */
    private static List<String> blackList() {
        final List<String> ids = new ArrayList<>();
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                for (TIMFriend friend : friends) {
                    ids.add(friend.getIdentifier());
                }
            }
        });
        return ids;
    }

    @Test
    public void pinAndBlacklistChangeTheConversationAndReportNeedsAReason() {
        Store.Row account = signIn();
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), Constants.USERSIG, "sig-" + account.str("humanId"));
        // Logging out before the first chat opens makes it log in with the signature stored just
        // above.
        ChatActivityTest.imLogout();
        ChatActivity first = Robolectric.buildActivity(ChatActivity.class, ChatActivityTest.chatWithBole("20002", "王伯乐")).setup().get();
        ChatActivityTest.send(first, "您好");

        // the IM tab opens the conversation as IMMessageFragment.startChat does
        final ConversationInfo conversation = ConversationManagerKit.getInstance().loadConversation().get(0);
        WeakDataHolderManager.getInstance().saveData(Constants.POSITION, 0);
        WeakDataHolderManager.getInstance().saveData(Constants.CONVERSATIONINFO, conversation);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(conversation.getId());
        chatInfo.setChatName(conversation.getTitle());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("im", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, chat.more.getVisibility());
        // The humanId field is private and is read by reflection; the more click waits until it
        // has been set.
        waitFor(() -> ReflectionHelpers.getField(chat, "humanId") != null);
        chat.more.performClick();
        Intent settingsIntent = next();

        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, settingsIntent).setup().get();
        assertEquals("聊天设置", settings.tvTitle.getText().toString());
        // The switches are read only after llInformation has become GONE.
        waitFor(() -> settings.llInformation.getVisibility() == View.GONE);
        assertFalse(settings.svIsTop.isOpened());
        assertFalse(settings.svBlacklist.isOpened());
        settings.svIsTop.performClick();
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        settings.svBlacklist.performClick();
        assertTrue(ConversationManagerKit.getInstance().loadConversation().get(0).isTop());
        // The blacklist holds the peer's IM id, 20002_bole, not the bare human id.
        assertEquals(Collections.singletonList("20002_bole"), blackList());

        // opened again, both switches show what the IM holds; turned off, both are undone
        ChatSettingActivity again = Robolectric.buildActivity(ChatSettingActivity.class, settingsIntent).setup().get();
        assertTrue(again.svIsTop.isOpened());
        assertTrue(again.svBlacklist.isOpened());
        again.svIsTop.performClick();
        again.svBlacklist.performClick();
        assertFalse(ConversationManagerKit.getInstance().loadConversation().get(0).isTop());
        assertTrue(blackList().isEmpty());

        // report: refused without a reason, stored with one
        again.findViewById(R.id.ll_report).performClick();
        ReportPageActivity report = Robolectric.buildActivity(ReportPageActivity.class, next()).setup().get();
        ListView reasons = report.findViewById(R.id.lv_report_type);
        waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 4);
        ((EditText) report.findViewById(R.id.et_report_content)).setText("发布虚假职位");
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        settle(600);
        // The refused submit left the chatReports table empty even after settling.
        assertTrue(server.store.table("chatReports").isEmpty());
        // Checking row 2 of the reason list stores type 3, as asserted below.
        reasons.setItemChecked(2, true);
        report.findViewById(R.id.tv_submit).performClick();
        waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        Store.Row stored = server.store.table("chatReports").get(0);
        assertEquals(account.str("humanId"), stored.str("humanId"));
        // complaintHumanId is 20002, without the _bole suffix that the chat id carries.
        assertEquals("20002", stored.str("complaintHumanId"));
        assertEquals("3", stored.str("type"));
        assertEquals("发布虚假职位", stored.str("content"));
    }
}
