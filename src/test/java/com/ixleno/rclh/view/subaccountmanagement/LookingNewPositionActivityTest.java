/*
 * Checks the list of a sub-account's postings and the job detail page that a row opens. job
 * inserts a posting in the shape the posting form stores it: numeric fields as doubles, skills and
 * welfare as lists of codes, and the commission as a string. It also mirrors the generated id into
 * jobWanfedId and jobId. candidate links a person to that job through either the deliveries or the
 * recommendations table with a centerAudition stage. Both helpers are reused by the liebiao tests,
 * and the list row must turn the code fields into readable labels and count candidates by stage.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import static com.ixleno.rclh.view.subaccountmanagement.DataTransferActivityTest.sub;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.member;
import static com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LookingNewPositionActivityTest extends AppTest {

    /** An urgent job of the owner, as the posting form stores it. */
    public static Store.Row job(Store.Row owner) {
        // The field values are codes and amounts that the screens resolve into labels; the salary
        // range, for example, must show as the same range text on both the list row and the detail
        // page.
        Map<String, Object> posted = new LinkedHashMap<>();
        posted.put("jobPosition", "Android开发工程师");
        posted.put("workFunction", 121.0);
        posted.put("educationJob", 203.0);
        posted.put("workJobLife", 483.0);
        posted.put("fullPayStart", 3703.0);
        posted.put("fullPayEnd", 3705.0);
        posted.put("workAddress", 610100.0);
        posted.put("workAddressDetailed", "碑林区南大街1号");
        posted.put("jobDescription", "负责安卓客户端的开发与维护工作。");
        posted.put("numberJob", 2.0);
        posted.put("commission", "1000");
        posted.put("appendCommission", 200.0);
        posted.put("jobSkillsList", Arrays.asList("5105"));
        posted.put("jobWelfareList", Arrays.asList("3201", "3202"));
        posted.put("humanId", owner.str("humanId"));
        posted.put("jobAttribute", "1");
        posted.put("jobCondition", "1");
        posted.put("updateTime", "2024-05-06T09:30:00");
        Store.Row job = server.store.insert("jobs", posted);
        // Both keys get the store id, so a lookup by jobWanfedId or by jobId finds the same row.
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));
        return job;
    }

    /** A candidate (data/subaccounts.json) who reached the job by delivery or a bole's recommendation. */
    public static void candidate(String table, Store.Row job, String humanId, String centerAudition) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("jobId", job.str("jobId"));
        row.put("humanId", humanId);
        row.put("centerAudition", centerAudition);
        row.put("updateTime", "2024-05-07 10:00:00");
        // Only recommendations carry a bole and a type; the type set here is what the
        // recommendation screen later passes on as an extra.
        if (table.equals("recommendations")) {
            row.put("boleId", "201");
            row.put("type", "1");
        }
        server.store.insert(table, row);
    }

    @Test
    public void subAccountPositionsShowTheirCandidatesAndOpenTheirDetails() {
        Store.Row main = member("3");
        Store.Row sub = sub(main, "13900000041", "冯涛");
        Store.Row job = job(sub);
        // The three candidates have three different stages, so each of the pending, interviewed
        // and passed counts reads 1, and the total reads 3.
        candidate("deliveries", job, "30001", "0");
        candidate("deliveries", job, "30002", "2");
        candidate("recommendations", job, "30003", "7");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookingNewPositionActivity.class).putExtra("subHumanId", sub.str("humanId"));
        LookingNewPositionActivity screen = Robolectric.buildActivity(LookingNewPositionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recruitment_recycler);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Android开发工程师", text(row, R.id.tv_job_name));
        // Only the date part of updateTime, before the T, is shown.
        assertEquals("2024-05-06", text(row, R.id.tv_send_job_time));
        // The summary is joined with " | " in this order: city, education, experience, the
        // recruiting count from numberJob, and the salary range.
        assertEquals("西安市 | 本科 | 3-5年 | 招聘2 | 5K-10K", text(row, R.id.tv_job_message));
        assertEquals("3", text(row, R.id.tv_sum_resume_count));
        assertEquals("1", text(row, R.id.tv_pending));
        assertEquals("1", text(row, R.id.tv_interviewed));
        assertEquals("1", text(row, R.id.tv_passed));

        // The row click must pass the posting's jobId to the detail page.
        row.findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(job.str("jobId"), open.getStringExtra("jobId"));
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, open).setup().get();
        View page = details.getWindow().getDecorView();
        waitFor(() -> !text(page, R.id.tv_name).isEmpty());
        assertEquals("5K-10K", text(page, R.id.tv_salary));
        assertEquals("本科 | 3-5年 | 2", text(page, R.id.tv_job_message));
        // The commission string and the appendCommission double both show with one decimal, so the
        // commission is read as a number before display.
        assertEquals(" ¥ 1000.0 + 200.0", text(page, R.id.tv_single_person_money));
        // The two welfare codes are joined with a Chinese enumeration comma, and the single skill
        // code yields exactly one chip in the flow layout.
        assertEquals("五险一金、带薪年假", text(page, R.id.tv_highlights));
        assertEquals(1, ((FlowLayout) details.findViewById(R.id.mFlowLayout)).getChildCount());
        assertEquals("负责安卓客户端的开发与维护工作。", text(page, R.id.tv_all_job));
    }

    @Test
    public void aSubAccountWithoutPostingsShowsNoData() {
        Store.Row sub = sub(member("3"), "13900000042", "陈晨");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookingNewPositionActivity.class).putExtra("subHumanId", sub.str("humanId"));
        LookingNewPositionActivity screen = Robolectric.buildActivity(LookingNewPositionActivity.class, intent).setup().get();
        // With no postings, the no-data view appears and the refresh container is hidden.
        waitFor(() -> screen.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.refresh).getVisibility());
    }
}
