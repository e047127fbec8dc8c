/*
 * Checks the message tab's feedback counter and the tab bar badge, both driven by the test
 * server's news rows, where only unread rows count. An account with one read row shows "0" and no
 * badge. An account with two unread rows and one read row shows "2" and the badge, and its system
 * message row and feedback row open their lists.
 */
package com.ixleno.rclh.updateModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.view.message.SystemMessageActivity;
import com.jpeng.jptabbar.JPTabBar;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IMMessageFragmentTest extends AppTest {

    private static void news(Store.Row account, String category, String isRead) {
        server.store.insert("news", Map.of("humanId", account.str("humanId"), "category", category, "isRead", isRead));
    }

    private static View messageBadge(SecondMainActivity main) {
        JPTabBar tabs = main.findViewById(R.id.jtb_JPTabBar);
        // The second tab's second child is the badge view whose visibility the test checks.
        return ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
    }

    @Test
    public void unreadFeedbackRaisesTheMessageBadgeAndRowsOpenTheirLists() {
        Store.Row quiet = signIn();
        news(quiet, "passed", "1");
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        TextView count = main.findViewById(R.id.tv_recruitment_of_feedback_count);
        waitFor(() -> "0".equals(count.getText().toString()));
        assertEquals(View.GONE, messageBadge(main).getVisibility());

        Store.Row busy = signIn();
        news(busy, "disposal", "0");
        news(busy, "interviewed", "0");
        news(busy, "ended", "1");
        main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        TextView busyCount = main.findViewById(R.id.tv_recruitment_of_feedback_count);
        waitFor(() -> "2".equals(busyCount.getText().toString()));
        assertEquals(View.VISIBLE, busyCount.getVisibility());
        assertEquals(View.VISIBLE, messageBadge(main).getVisibility());

        // settle(600) after this click spaces it from the next click on the same screen.
        main.findViewById(R.id.ll_os_message).performClick();
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settle(600);
        ((ViewGroup) busyCount.getParent()).performClick();
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(MyRecomListActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("5", feedback.getStringExtra("page"));
    }
}
