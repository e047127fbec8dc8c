/*
 * Checks the candidates who delivered a resume to a sub-account's job, and the interview detail
 * page for one of them. step inserts interviewNews rows with a kind, invite and audition values, a
 * creation time and a description, and the detail screen lists these as a timeline. row waits
 * until the list has data and a laid-out child, then returns the first child. Both helpers are
 * reused by RecommendSubActivityTest.
 */
package com.ixleno.rclh.view.subaccountmanagement.liebiao;

import static com.ixleno.rclh.view.subaccountmanagement.DataTransferActivityTest.sub;
import static com.ixleno.rclh.view.subaccountmanagement.LookingNewPositionActivityTest.candidate;
import static com.ixleno.rclh.view.subaccountmanagement.LookingNewPositionActivityTest.job;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.member;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.subaccountmanagement.DetailsInterviewProActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DeliveryActivityTest extends AppTest {

    /** A step of a candidate on a job, as the interview screens list them. */
    static void step(Store.Row job, String humanId, String kind, String invite, String audition, String time, String describe) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("jobId", job.str("jobId"));
        row.put("humanId", humanId);
        row.put("kind", kind);
        row.put("newsInvite", invite);
        row.put("newsAudition", audition);
        row.put("createTime", time);
        row.put("newsDescribe", describe);
        server.store.insert("interviewNews", row);
    }

    static View row(ListView list) {
        // Both conditions are needed: the adapter can hold data before any child view is laid out,
        // and getChildAt(0) would then return null.
        waitFor(() -> list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void deliveredCandidatesOfASubAccountJobAndTheirInterviewSteps() {
        Store.Row sub = sub(member("3"), "13900000051", "蒋欣");
        Store.Row job = job(sub);
        // The candidate's name and resume details asserted below are not set by these inserts;
        // they come from the server's own record for that humanId.
        candidate("deliveries", job, "30001", "2");
        step(job, "30001", "delivered", "0", "", "2024-05-07 10:00:00", "投递了简历");
        // This second step gives the timeline its second entry, whose creation time is shown split
        // into a month-day part and an hour:minute part.
        step(job, "30001", "delivered", "2", "0", "2024-05-08 14:30:00", "邀请参加面试");

        // the extras that the row of a sub-account's job (LookingNewPosiAdapter) puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryActivity.class)
                .putExtra("jobId", job.str("jobId")).putExtra("HumanId", sub.str("humanId")).putExtra("jobAttribute", "1");
        // The extras use the key HumanId with a capital H, which is the key the screen reads.
        DeliveryActivity screen = Robolectric.buildActivity(DeliveryActivity.class, intent).setup().get();
        View row = row(screen.findViewById(R.id.yitoudi_yipipei));
        assertEquals("李娜", text(row, R.id.qzlbmingcheng));
        assertEquals("【待面试】", text(row, R.id.daogangshijian));
        assertEquals("Android开发 | 8K-10K", text(row, R.id.qzlbzhiweiii));

        row.findViewById(R.id.Resume_item).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        DetailsInterviewProActivity details = Robolectric.buildActivity(DetailsInterviewProActivity.class, open).setup().get();
        View page = details.getWindow().getDecorView();
        waitFor(() -> text(page, R.id.news_details2_name).equals("李娜"));
        assertEquals("待面试", text(page, R.id.news_details2_interview_label));
        assertEquals("26岁 | 本科 | 3年", text(page, R.id.news_details2_year_education));
        assertEquals("Android开发工程师 | 5K~10K", text(page, R.id.news_details2_position_salary));
        ListView steps = details.findViewById(R.id.news_details2_myListView);
        assertEquals(2, steps.getAdapter().getCount());
        // The view for position 1 is built straight from the adapter, so the check does not depend
        // on the ListView having laid out a second child.
        View second = steps.getAdapter().getView(1, null, steps);
        assertEquals("05-08", text(second, R.id.news_details2_item1_day));
        assertEquals("14:30", text(second, R.id.news_details2_item1_Time));
        assertEquals("邀面试", text(second, R.id.news_details2_item1_Label));
    }
}
