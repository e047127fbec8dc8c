/*
 * Signs in, opens the system message screen and clicks its check view, then verifies that the
 * started intent targets H5webview with the notice title and address the seeded data holds.
 */
package com.ixleno.rclh.view.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.H5webview;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SystemMessageActivityTest extends AppTest {

    @Test
    public void checkOpensTheNewestNotice() {
        signIn();
        // As the message tab's 系统消息 row opens it
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, new Intent()).setup().get();
        assertEquals("系统消息", ((TextView) screen.findViewById(R.id.title_biaoti)).getText().toString());
        settle(600);
        screen.findViewById(R.id.chack).performClick();
        // The start is polled for rather than read at once, so a start that follows the screen's
        // loading is still caught.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent notice = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5webview.class.getName(), notice.getComponent().getClassName());
        assertEquals("急聘职位佣金规则调整", notice.getStringExtra("title"));
        assertEquals("https://www.rclh.example/notice/urgent-commission.html", notice.getStringExtra("url"));
    }
}
