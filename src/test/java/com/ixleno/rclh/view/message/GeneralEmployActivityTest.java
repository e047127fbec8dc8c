/*
 * Builds a general job with one delivery set to status 6, one left at the delivered status, and a
 * bole help holding a new recommendation. It then opens the general news screen with no extras, as
 * the message centre does. The first page must list only the delivery with a result, labelled 【通过】
 * and with its one-key interview button shown. Switching to the quick tab must show its highlight
 * and hide the list's container, because no recommendation for the general jobs has a result.
 */
package com.ixleno.rclh.view.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GeneralEmployActivityTest extends Messages {

    @Test
    public void generalNewsListTheResultsAndAQuickTabWithoutResultsShowsItsEmptyPanel() {
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as the start (WelcomeActivity) does
        Store.Row account = signIn();
        Store.Row general = job(account, "0");
        // Only this delivery gets a result; delivery() leaves the other at status 0, which keeps
        // it out of the list.
        delivery(general, "5003").put("status", "6");
        delivery(general, "5002"); // no result yet: not among the general news
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "202");
        values.put("jobWanfedId", general.str("jobWanfedId"));
        values.put("status", "1");
        // The help links the bole to the general job through jobWanfedId; the recommendation below
        // is attached through the help's id.
        Store.Row help = server.store.insert("helps", values);
        values = new LinkedHashMap<>();
        values.put("boleHelpId", help.str("id"));
        values.put("name", "钱多多");
        values.put("status", "0");
        server.store.insert("recommendations", values); // a bole's new recommendation: no result yet either

        // As the message centre opens it: no extras, page 0 一般推荐
        GeneralEmployActivity screen = Robolectric.buildActivity(GeneralEmployActivity.class, new Intent()).setup().get();
        assertEquals("招聘消息", ((TextView) screen.findViewById(R.id.title_biaoti)).getText().toString());
        ListView results = screen.findViewById(R.id.be_viewedccc);
        // Exactly one row is expected: the status-6 delivery. The status-0 delivery and the
        // status-0 recommendation are both left out.
        waitFor(() -> results.getChildCount() == 1);
        View row = results.getChildAt(0);
        assertEquals("王强", ((TextView) row.findViewById(R.id.news_company_name)).getText().toString());
        assertEquals("【通过】", ((TextView) row.findViewById(R.id.news_company_label)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.onekey_inter).getVisibility());

        // 快捷推荐: no recommendation for the general jobs has a result
        screen.findViewById(R.id.looking_helpccc).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.looking_help_bluecc).getVisibility());
        View quick = screen.findViewById(R.id.be_viewed);
        // The empty state is shown by hiding the list's parent, and the adapter holding zero items
        // confirms that nothing was loaded.
        waitFor(() -> ((View) quick.getParent()).getVisibility() == View.GONE);
        assertEquals(0, ((ListView) quick).getAdapter().getCount());
    }
}
