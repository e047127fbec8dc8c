/*
 * Mirrors the delivery test for candidates recommended by boles. The list row shows the
 * recommending bole with a rating, together with the candidate's summary. Opening the details
 * passes the recommendation's type, and pausing and resuming the detail page must load the same
 * recommendation again without duplicating its steps.
 */
package com.ixleno.rclh.view.subaccountmanagement.liebiao;

import static com.ixleno.rclh.view.subaccountmanagement.DataTransferActivityTest.sub;
import static com.ixleno.rclh.view.subaccountmanagement.LookingNewPositionActivityTest.candidate;
import static com.ixleno.rclh.view.subaccountmanagement.LookingNewPositionActivityTest.job;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.member;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.text;
import static com.ixleno.rclh.view.subaccountmanagement.liebiao.DeliveryActivityTest.row;
import static com.ixleno.rclh.view.subaccountmanagement.liebiao.DeliveryActivityTest.step;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.subaccountmanagement.DetailsInterviewProActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RecommendSubActivityTest extends AppTest {

    @Test
    public void candidatesRecommendedByBolesForASubAccountJobAndTheirSteps() {
        Store.Row sub = sub(member("3"), "13900000061", "韩雪");
        Store.Row job = job(sub);
        // Inserted through recommendations, so the row also carries a bole id and type; the bole's
        // name and rating come from the server's record for that bole.
        candidate("recommendations", job, "30003", "3");
        step(job, "30003", "recommended", "0", "", "2024-05-07 10:00:00", "伯乐推荐了人选");
        step(job, "30003", "recommended", "3", "1", "2024-05-09 16:00:00", "面试通过");

        // the extras that the row of a sub-account's job (LookingNewPosiAdapter) puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendSubActivity.class)
                .putExtra("jobId", job.str("jobId")).putExtra("HumanId", sub.str("humanId")).putExtra("jobAttribute", "1");
        RecommendSubActivity screen = Robolectric.buildActivity(RecommendSubActivity.class, intent).setup().get();
        View row = row(screen.findViewById(R.id.frag_looking_help));
        assertEquals("王海峰", text(row, R.id.look_help_bole_name));
        // The rating is a float, so it is compared with a tolerance.
        assertEquals(4.5f, ((RatingBar) row.findViewById(R.id.look_help_bole_ratingBar)).getRating(), 0.01);
        assertEquals("王芳", text(row, R.id.candidate_name));
        assertEquals("24岁 | 大专 | 1年", text(row, R.id.candidate_information));

        row.findViewById(R.id.looking_help_details).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // This is the type "1" that the candidate helper stores on recommendation rows.
        assertEquals("1", open.getStringExtra("type"));
        // The controller is kept so the page can be paused and resumed further down.
        ActivityController<DetailsInterviewProActivity> shown = Robolectric.buildActivity(DetailsInterviewProActivity.class, open).setup();
        DetailsInterviewProActivity details = shown.get();
        View page = details.getWindow().getDecorView();
        waitFor(() -> text(page, R.id.news_details2_name).equals("王芳"));
        assertEquals("待面试", text(page, R.id.news_details2_interview_label));
        ListView steps = details.findViewById(R.id.news_details2_myListView);
        assertEquals(2, steps.getAdapter().getCount());
        // The second step's label reflects its own invite and audition values, independent of the
        // candidate's current label shown at the top.
        assertEquals("已通过", text(steps.getAdapter().getView(1, null, steps), R.id.news_details2_item1_Label));

        // coming back to it loads the same recommendation again
        ListAdapter first = steps.getAdapter();
        // Resuming triggers a reload; a new adapter instance proves the data was fetched again,
        // and the unchanged count of 2 shows that no steps were duplicated.
        shown.pause().resume();
        waitFor(() -> steps.getAdapter() != first);
        assertEquals("待面试", text(page, R.id.news_details2_interview_label));
        assertEquals(2, steps.getAdapter().getCount());
    }
}
