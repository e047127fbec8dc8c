/*
 * Checks the 不通过 action for an interviewed candidate of a help. A help row is inserted, together
 * with a recommendation linked to it through boleHelpId. The screen opens on the recommendation's
 * id with the notpass extra. An empty remark is refused and leaves status at 5. With a remark,
 * status becomes 6, a helpNews entry records the remark, and NewsTotalActivity is opened on page
 * 2.
 */
package com.ixleno.rclh.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.message.NewsTotalActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class IdentifySendActivityTest extends AppTest {

    @Test
    public void notPassedRemarkIsRequiredAndMovesTheCandidateToNotPassed() {
        Application app = RuntimeEnvironment.getApplication();
        signIn();
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "201");
        values.put("jobWanfedId", "7001");
        values.put("status", "1");
        Store.Row help = server.store.insert("helps", values);
        values = new LinkedHashMap<>();
        values.put("boleHelpId", help.str("id"));
        values.put("name", "钱多多");
        values.put("status", "5");
        Store.Row candidate = server.store.insert("recommendations", values);

        // 不通过 of an interviewed candidate in the help list
        IdentifySendActivity screen = Robolectric.buildActivity(IdentifySendActivity.class, new Intent(app, IdentifySendActivity.class)
                .putExtra("boleHelpListId", candidate.str("id")).putExtra("notpass", "notpass")).setup().get();
        // Without text in inter_view_edt, the click only shows a toast; the unchanged status below
        // shows nothing was stored.
        screen.findViewById(R.id.inter_view_notpass).performClick();
        assertEquals("请填写面试不通过备注", ShadowToast.getTextOfLatestToast());
        assertEquals("5", candidate.str("status"));

        ((EditText) screen.findViewById(R.id.inter_view_edt)).setText("专业能力与岗位要求不符");
        screen.findViewById(R.id.inter_view_notpass).performClick();
        waitFor(screen::isFinishing);
        // candidate is the stored row itself, so reading it after the screen finishes shows the
        // server's change from 5 to 6.
        assertEquals("6", candidate.str("status"));
        Intent news = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsTotalActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(2, news.getIntExtra("page", 0));
        // The news entry is found by the recommendation id, and its newsDescribe carries the
        // remark text.
        assertTrue(server.store.where("helpNews", "boleHelpListId", candidate.str("id")).get(0).str("newsDescribe").contains("不符"));
    }
}
