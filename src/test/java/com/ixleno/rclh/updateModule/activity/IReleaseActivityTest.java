/*
 * Tests the HR's release list, 我的发布. storeJob writes a job row the way a posted job is stored, and
 * openFromHome reaches the list through the main screen's entry. names reads the titles of the
 * laid-out rows, and pickType taps one entry of the type filter popup. matchesOpenAtThePrice
 * checks the matching screen and the two prices saved in preferences. Together the tests check
 * that only the signed-in HR's jobs appear and that the type filter works. They also cover the
 * no-data panel with its per-type message, paging on load-more, a row's counts, and the add dialog
 * opening the posting form.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.post.activity.JobDetailsActivity;
import com.ixleno.rclh.post.activity.PostActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class IReleaseActivityTest extends AppTest {

    /** A job of the HR as PostApi stores a posted one. */
    public static Store.Row storeJob(Store.Row account, String attribute, String name) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("jobAttribute", attribute);
        values.put("jobCondition", "1");
        values.put("jobPosition", name);
        values.put("educationJob", "203");
        values.put("workJobLife", "482");
        values.put("fullPayStart", "3704");
        values.put("fullPayEnd", "3705");
        values.put("workAddress", "610113");
        values.put("numberJob", "2");
        values.put("commission", "1500");
        Store.Row job = server.store.insert("jobs", values);
        // The generated id is copied into both jobId and jobWanfedId, so deliveries keyed by
        // jobWanfedId and screens reading jobId find the same job.
        job.put("jobId", job.str("id"));
        job.put("jobWanfedId", job.str("id"));
        return job;
    }

    /** The home tab's "我的发布" entry opens the release list as the main screen does. */
    public static IReleaseActivity openFromHome() {
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.ll_my_second).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // This guards that the home entry opens the release list before the test builds it from
        // that intent.
        assertEquals(IReleaseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IReleaseActivity.class, intent).setup().get();
    }

    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only the rows laid out, so the names are those on screen, not all
        // the adapter holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_job_name)).getText().toString());
        }
        return names;
    }

    /** Opens the type filter and taps its entry at the position (全部类型, 普聘, 急聘, 猎聘). */
    static void pickType(View anchor, int position) {
        settle(600);
        anchor.findViewById(R.id.ll_jobType).performClick();
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        // The popup's four entries must be laid out before one can be tapped by position.
        waitFor(() -> types.getChildCount() == 4);
        types.getChildAt(position).performClick();
    }

    @Test
    public void listShowsTheHrsStoredJobsOfThePickedTypeAndTheNoDataPanelWhenNoneIs() {
        // This job belongs to the account of the first signIn; after the second signIn the list
        // must leave it out.
        storeJob(signIn(), "0", "会计");
        Store.Row account = signIn();
        storeJob(account, "0", "Java开发工程师");
        Store.Row hunting = storeJob(account, "2", "技术总监");
        IReleaseActivity release = openFromHome();
        RecyclerView list = release.findViewById(R.id.rc_myRecyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // The job stored later, the hunting one, is listed first.
        assertEquals(List.of("技术总监", "Java开发工程师"), names(list));
        assertEquals("雁塔区 | 本科 | 1-3年 | 招聘2人", ((TextView) list.getChildAt(0).findViewById(R.id.tv_job_message)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent details = shadowOf(release).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The hunting job, stored with attribute "2", opens the details screen with type 3.
        assertEquals(3, details.getIntExtra("type", 0));
        assertEquals(hunting.str("jobId"), details.getStringExtra("jobId"));

        pickType(release.getWindow().getDecorView(), 1);
        // 普聘 keeps only the attribute "0" job of this account.
        waitFor(() -> list.getChildCount() == 1 && names(list).equals(List.of("Java开发工程师")));
        assertEquals("普聘", ((TextView) release.findViewById(R.id.tv_jobType)).getText().toString());

        // Position 2 is 急聘, and this account has no such job.
        pickType(release.getWindow().getDecorView(), 2);
        View noData = release.findViewById(R.id.ll_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        // The no-data message names the picked type; without a type filter it reads 任何 instead.
        assertEquals("Hi~你还没有发布急聘职位，快去发布吧", ((TextView) release.findViewById(R.id.tv_no_data_message)).getText().toString());

        // the list comes a page at a time: pulling up adds the next page, not the first again
        for (int i = 1; i <= 11; i++) {
            storeJob(account, "0", "会计" + i);
        }
        pickType(release.getWindow().getDecorView(), 1);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 10);
        ((MaterialRefreshLayout) release.findViewById(R.id.refresh)).autoRefreshLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The count is checked again after a pause, so a stray extra page or a reloaded first page
        // would show up as a different total.
        settle(300);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** Waits out the 3 s matching animation for the matched candidates it opens at the job's price. */
    static void matchesOpenAtThePrice(View row, Store.Row job) {
        row.findViewById(R.id.ll_os_matching).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The matching screen starts only after the animation, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes this start, so later checks on the application do not
        // see it again.
        Intent matches = shadowOf(app).getNextStartedActivity();
        assertEquals(HasRecommendedActivity.class.getName(), matches.getComponent().getClassName());
        assertEquals(job.str("jobId"), matches.getStringExtra("jobWanfedIdcc"));
        // the price of a matched résumé (the server's matching share of the 1500 commission) and
        // the commission as its original price
        assertEquals(1200, PreferenceUtils.getInt(app, "NEW_COMMISSION", -1));
        assertEquals(1500, PreferenceUtils.getInt(app, "NEW_COMMISSION_cao", -1));
    }

    @Test
    public void aRowCountsTheDeliveredAndPassedResumesAndItsMatchingOpensTheMatchedCandidates() {
        Store.Row job = storeJob(signIn(), "0", "Java开发工程师");
        for (String resume : new String[]{"5001", "5002"}) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("centreId", "C" + resume);
            values.put("jobWanfedId", job.str("jobWanfedId"));
            values.put("resumeId", resume);
            // 5002 passed the screening (筛选通过 stores 6)
            values.put("status", resume.equals("5002") ? "6" : "0");
            server.store.insert("deliveries", values);
        }
        IReleaseActivity release = openFromHome();
        RecyclerView list = release.findViewById(R.id.rc_myRecyclerView);
        waitFor(() -> list.getChildCount() == 1);
        // Both deliveries of the job are counted in the matching label.
        assertEquals("智能匹配(2)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("筛选通过：", ((TextView) list.getChildAt(0).findViewById(R.id.tv_text_context)).getText().toString());
        // Only the status "6" delivery counts as passed.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pass_person_count)).getText().toString());
        matchesOpenAtThePrice(list.getChildAt(0), job);
    }

    @Test
    public void addOffersThePostDialogThatOpensTheHuntingPostForm() {
        signIn();
        IReleaseActivity release = openFromHome();
        View noData = release.findViewById(R.id.ll_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        // With no filter picked and no jobs, the message speaks of jobs of any type.
        assertEquals("Hi~你还没有发布任何职位，快去发布吧", ((TextView) release.findViewById(R.id.tv_no_data_message)).getText().toString());

        release.findViewById(R.id.iv_add).performClick();
        // bt_refund is the dialog button that leads to the posting form; it opens PostActivity
        // with type 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_refund).performClick();
        Intent form = shadowOf(release).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(3, form.getIntExtra("type", 0));
    }
}
