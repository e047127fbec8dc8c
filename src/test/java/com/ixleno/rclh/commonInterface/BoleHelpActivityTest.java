/*
 * Checks the bole-help flow against the test server's store. It accepts an invite on the bole
 * details screen, refuses a pending request on the help screen, opens a helping bole's
 * recommendations and their messages, and pages those recommendations. Rows are inserted straight
 * into the store and screens are built from the intents the app queues. After each click the test
 * asserts the stored status that click changed.
 */
package com.ixleno.rclh.commonInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.LookingHelpBeanRes;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class BoleHelpActivityTest extends AppTest {

    /**
     * Pops the next intent the app started, or returns null when none is queued; each call
     * consumes one.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the screen the app opens next. */
    private static Intent opened() {
        // A one-element array lets the lambda hand the intent back, since a lambda cannot assign a
        // local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = next()) != null);
        return started[0];
    }

    /** A help request a bole's app posts for a job. */
    private static Store.Row help(String boleId, String job) {
        Map<String, Object> help = new LinkedHashMap<>();
        help.put("boleId", boleId);
        help.put("jobWanfedId", job);
        // Status "0" is a pending request; the test expects accepting to set "1" and refusing to
        // set "2".
        help.put("status", "0");
        return server.store.insert("helps", help);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void acceptingOrRefusingAHelpInviteChangesItsStoredState() {
        signIn();
        // The job lists store the job they open; the help lists are for it
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "NEW_JOBID", "7001");
        Store.Row wang = help("201", "7001");
        Store.Row li = help("202", "7001");
        // This request is for job 7002, not the stored 7001, so its status must stay "0"
        // throughout; that is checked after the lists load.
        Store.Row other = help("204", "7002");
        Map<String, Object> candidate = new LinkedHashMap<>();
        candidate.put("boleHelpId", wang.str("id"));
        candidate.put("name", "赵敏");
        candidate.put("sex", "1");
        candidate.put("age", "28");
        candidate.put("diplomaName", "本科");
        candidate.put("status", "0");
        // The candidate is tied to wang's request by its id, so it appears under that helping bole
        // once the invite is accepted.
        Store.Row zhao = server.store.insert("recommendations", candidate);

        // As a help request row opens the bole's details: 接受邀请
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoleDetailsActivity.class)
                .putExtra("boleId", "201").putExtra("boleHelpId", wang.str("id"));
        BoleDetailsActivity details = Robolectric.buildActivity(BoleDetailsActivity.class, intent).setup().get();
        // The bole's name filling in shows the details have loaded; the accept click waits for it.
        waitFor(() -> !text(details.getWindow().getDecorView(), R.id.bole_details_name).isEmpty());
        details.findViewById(R.id.apect_bole_details).performClick();
        Intent helpScreen = opened();
        assertEquals("1", wang.str("status"));
        assertEquals(BoleHelpActivity.class.getName(), helpScreen.getComponent().getClassName());

        BoleHelpActivity help = Robolectric.buildActivity(BoleHelpActivity.class, helpScreen).setup().get();
        ListView asked = help.findViewById(R.id.frag_help_find_request);
        ListView helping = help.findViewById(R.id.frag_looking_help);
        // After accepting, wang (201) has left the pending list and li (202) is still in it, so
        // each list holds exactly one row.
        waitFor(() -> asked.getChildCount() == 1 && helping.getChildCount() == 1);
        assertEquals("李静", text(asked.getChildAt(0), R.id.help_find_name));
        assertEquals("王海峰", text(helping.getChildAt(0), R.id.look_help_bole_name));
        assertEquals("赵敏", text(helping.getChildAt(0), R.id.candidate_name));
        assertEquals("0", other.str("status"));

        // 拒绝 in the help requests
        asked.getChildAt(0).findViewById(R.id.help_find_refuse).performClick();
        assertEquals(SecondMainActivity.class.getName(), opened().getComponent().getClassName());
        assertEquals("2", li.str("status"));

        // The candidate opens the recommendations of the helping boles
        helping.getChildAt(0).findViewById(R.id.looking_help_details).performClick();
        BoleHelpRevisedActivity revised = Robolectric.buildActivity(BoleHelpRevisedActivity.class, next()).setup().get();
        ListView recommended = revised.findViewById(R.id.frag_looking_help);
        waitFor(() -> recommended.getChildCount() == 1);
        // Age and diploma are joined as "28岁 | 本科" from the inserted "28" and "本科".
        assertEquals("28岁 | 本科", text(recommended.getChildAt(0), R.id.candidate_information));
        recommended.getChildAt(0).findViewById(R.id.looking_help_details).performClick();
        Intent messages = next();
        assertEquals(NicknameBoleActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(zhao.str("id"), messages.getStringExtra("boleHelpListId"));
    }

    @Test
    public void loadMoreAfterReturningToTheRecommendationsShowsTheSecondPage() {
        signIn();
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "NEW_JOBID", "7005");
        for (int i = 1; i <= 25; i++) {
            Store.Row accepted = help("201", "7005");
            // Each help is marked accepted after insertion, so all 25 count as helping boles, each
            // with one recommendation.
            accepted.put("status", "1");
            Map<String, Object> candidate = new LinkedHashMap<>();
            candidate.put("boleHelpId", accepted.str("id"));
            candidate.put("name", "候选人" + i);
            candidate.put("status", "0");
            server.store.insert("recommendations", candidate);
        }
        BoleHelpActivity help = Robolectric.buildActivity(BoleHelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoleHelpActivity.class)).setup().get();
        ListView helping = help.findViewById(R.id.frag_looking_help);
        waitFor(() -> helping.getChildCount() > 0);
        helping.getChildAt(0).findViewById(R.id.looking_help_details).performClick();
        ActivityController<BoleHelpRevisedActivity> controller = Robolectric.buildActivity(BoleHelpRevisedActivity.class, next()).setup();
        ListView recommended = controller.get().findViewById(R.id.frag_looking_help);
        // The recommendations load ten per page, so the first page holds 10 of the 25.
        waitFor(() -> recommended.getCount() == 10);
        Object first = recommended.getItemAtPosition(0);
        controller.pause().resume();
        // Resuming reloads the list. Comparing by reference waits for new item objects rather than
        // accepting the first page already on screen.
        waitFor(() -> recommended.getItemAtPosition(0) != first);
        controller.get().refresh.autoRefreshLoadMore();
        // Load more appends the second page, so positions 10 to 19 are candidates 11 to 20 and
        // position 10 is 候选人11.
        waitFor(() -> recommended.getCount() == 20);
        assertEquals("候选人11", ((LookingHelpBeanRes.DataBean.ContentBean) recommended.getItemAtPosition(10)).getWanfedBoleHelpListVO().getName());
    }
}
