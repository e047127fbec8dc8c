/*
 * Covers how an HR handles résumés delivered to one job. deliver writes delivery rows straight
 * into the server store. delivered opens the 已投递 list for the job and waits for the expected row
 * count, and rows has the adapter draw each row. open taps a row and builds the résumé screen from
 * the intent that tap started. The test rejects one delivery and passes the other, checking the
 * stored status codes and the money charged. It then reopens the list to read the new state
 * labels, and switches to a tab with nothing left and back.
 */
package com.ixleno.rclh.updateModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivityTest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MyRecomListActivityTest extends AppTest {

    /** A résumé delivered to the job, as the job seekers' app stores it. */
    private static Store.Row deliver(Store.Row job, String centreId, String resumeId, String time) {
        // Each delivery starts at status "0" and points at the job through its jobId stored under
        // "jobWanfedId"; the given time is what the list shows and orders by.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("centreId", centreId);
        values.put("jobWanfedId", job.str("jobId"));
        values.put("resumeId", resumeId);
        values.put("status", "0");
        values.put("updateTime", time);
        return server.store.insert("deliveries", values);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of the list as its adapter draws them. */
    private static List<View> rows(MyRecomListActivity screen) {
        ListView list = screen.findViewById(R.id.listview_all);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row on every call,
            // so each call reflects the data as it is at that moment.
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /** 已投递 of the job, as the job list's "已投递(n)" opens it. */
    private static MyRecomListActivity delivered(Store.Row job, int expected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRecomListActivity.class)
                .putExtra("type", "0").putExtra("wanfedType", "0").putExtra("page", "5").putExtra("jobWanfedId", job.str("jobId"));
        MyRecomListActivity screen = Robolectric.buildActivity(MyRecomListActivity.class, intent).setup().get();
        // Rows are counted through the adapter, so the wait ends only once the deliveries have
        // arrived, not when the empty list is first drawn.
        waitFor(() -> rows(screen).size() == expected);
        return screen;
    }

    /** The résumé screen a tap on the row opens. */
    private static NewResumeActivity open(MyRecomListActivity list, View row) {
        row.findViewById(R.id.itemnewsjob).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity consumes the recorded start, so a later call sees only activities
        // started after this one.
        return Robolectric.buildActivity(NewResumeActivity.class, intent).setup().get();
    }

    @Test
    public void rejectingAndPassingDeliveredResumesChangesTheirStateAndTheirTabs() {
        Store.Row account = signIn();
        // The balance is set both on the server account and in local preferences to 200.00, so the
        // 150 charge of the pass leaves 50.00.
        account.put("balance", "200.00");
        SharedPre.setString("balancemoney", "200.00");
        Store.Row job = HasRecommendedActivityTest.postJob(account);
        Store.Row zhang = deliver(job, "C1", "5001", "2024-03-10 09:00:00");
        Store.Row li = deliver(job, "C2", "5002", "2024-03-11 10:30:00");

        MyRecomListActivity list = delivered(job, 2);
        assertEquals("已投递", text(list.getWindow().getDecorView(), R.id.title_biaoti));
        assertEquals(View.GONE, list.findViewById(R.id.action1).getVisibility());
        // 李娜's delivery has the later updateTime, so it is drawn first.
        View first = rows(list).get(0);
        assertEquals("李娜", text(first, R.id.candidate_name));
        assertEquals("自荐", text(first, R.id.isNotInvite));
        assertEquals("【已投递】", text(first, R.id.candidate_process));
        // The details line joins the job type, the position name and the pay range with " | ".
        assertEquals("普聘 | Java开发工程师 | 8K~15K", text(first, R.id.details));
        // The time is shown without its seconds: 2024-03-11 10:30:00 becomes 2024-03-11 10:30.
        assertEquals("2024-03-11 10:30", text(first, R.id.updateTime));

        // 未通过: the delivery is not suitable and the HR lands on the feedback list
        NewResumeActivity resume = open(list, first);
        assertEquals("未通过", text(resume.getWindow().getDecorView(), R.id.yitoudibuheshi));
        resume.findViewById(R.id.yitoudibuheshi).performClick();
        waitFor(resume::isFinishing);
        // Rejecting stores status "5" on the delivery row itself.
        assertEquals("5", li.str("status"));
        // After the rejection the résumé screen finishes and starts the delivered list again.
        assertEquals(MyRecomListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // 筛选通过: the job's commission leaves the balance and the résumé passes
        resume = open(list, rows(list).get(1));
        settle(600);
        resume.findViewById(R.id.yitoudimianshi).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet asks for the 150元 charge before the pass goes through; 200.00 − 150 = 50.00 is
        // what the balance must end at.
        assertEquals("150元", text(sheet.getWindow().getDecorView(), R.id.tv_ticket_sum));
        sheet.findViewById(R.id.tv_next).performClick();
        // The next dialog, with the interview view, appears only after the pass has gone through,
        // so the stored values are checked after it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview) != null);
        // Passing stores status "6".
        assertEquals("6", zhang.str("status"));
        assertEquals("50.00", account.str("balance"));

        // The list shows the new states; nothing is left to handle, both are ended
        list = delivered(job, 2);
        Map<String, String> states = new LinkedHashMap<>();
        for (View row : rows(list)) {
            states.put(text(row, R.id.candidate_name), text(row, R.id.candidate_process));
        }
        assertEquals("【筛选未通过】", states.get("李娜"));
        assertEquals("【筛选通过】", states.get("张伟"));
        settle(600);
        list.findViewById(R.id.action0).performClick();
        // The lambdas below need an effectively final variable, and list has been reassigned, so
        // the current screen is copied into shown.
        MyRecomListActivity shown = list;
        // action0 shows what is left to handle; with both deliveries ended it shows the empty
        // panel kongtu and hides the refresh layout.
        waitFor(() -> shown.findViewById(R.id.kongtu).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.refresh).getVisibility());
        settle(600);
        list.findViewById(R.id.action4).performClick();
        // action4 lists both deliveries again and hides the empty panel.
        waitFor(() -> rows(shown).size() == 2 && shown.findViewById(R.id.kongtu).getVisibility() == View.GONE);
    }
}
