/*
 * Checks the recruitment feedback screen. It splits an employer's recommended candidates over four
 * tab fragments by process status and offers job, type and state filters plus paged loading. The
 * static helpers insert jobs and candidates straight into the test server's store, find a tab
 * fragment by class, and read each laid-out row's name and state. TechnologicalProcessActivityTest
 * reuses job, candidate, tab and shown. The tests start the screen as its callers do: with no
 * extra, with a page index, or with a release-list row.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cjj.MaterialRefreshLayout;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.AlreadyEndFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.AlreadyPassFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.InterviewInterviewFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.PendingDisposalFragment;
import com.ixleno.rclh.server.Store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * shown() reads only the rows that are laid out, so a tall screen keeps every row of these small
 * lists on screen.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class RecruitmentFeedbackActivityTest extends AppTest {

    /** A job as PostApi stores it. */
    public static Store.Row job(Store.Row account, String attribute, String name) {
        // Attribute "1" marks what these tests call urgent jobs, and "2" the hunting ones. The
        // commission is stored as the text 1500.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("jobAttribute", attribute);
        values.put("jobCondition", "1");
        values.put("jobPosition", name);
        values.put("commission", "1500");
        // as PostApi stores a posted job
        values.put("createTime", java.time.LocalDateTime.now().toString());
        // createTime and updateTime share one timestamp; jobWanfedId is set after the insert
        // because the row id exists only then.
        values.put("updateTime", values.get("createTime"));
        Store.Row job = server.store.insert("jobs", values);
        job.put("jobWanfedId", job.str("id"));
        return job;
    }

    /** A candidate that bole 201 recommended to the job, in the process status, as BoleApi stores it. */
    static Store.Row candidate(Store.Row job, String name, String status) {
        // One helps row is kept per job. It is looked up by jobWanfedId and created for bole 201
        // with status 1 only when absent, so later candidates of the same job share it.
        Store.Row help = server.store.find("helps", "jobWanfedId", job.str("id"));
        if (help == null) {
            help = server.store.insert("helps", Map.of("boleId", "201", "jobWanfedId", job.str("id"), "status", "1"));
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleHelpId", help.str("id"));
        values.put("name", name);
        values.put("sex", "0");
        values.put("age", "28");
        values.put("diplomaName", "本科");
        values.put("workYearName", "5");
        values.put("status", status);
        return server.store.insert("recommendations", values);
    }

    /**
     * Returns the first attached fragment of the class, or fails with an AssertionError naming the
     * class when no such tab exists.
     */
    static <T extends Fragment> T tab(RecruitmentFeedbackActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The candidates' names and states that the tab's list shows. */
    static List<String> shown(Fragment tab) {
        // Counts laid-out children, not adapter items, so rows scrolled off screen would be
        // missed.
        RecyclerView list = tab.getView().findViewById(R.id.rc_myRecyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row gives the name and the state text joined by one space.
            rows.add(((TextView) row.findViewById(R.id.tv_job_seeker_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_state)).getText());
        }
        return rows;
    }

    @Test
    public void eachCandidateShowsUnderTheTabOfItsProcessStep() {
        Store.Row account = signIn();
        Store.Row urgent = job(account, "1", "Java开发工程师");
        // Statuses 0, 3, 7 and 6 land under the pending, interview, passed and ended tabs in that
        // order, as the asserts below show.
        candidate(urgent, "张伟", "0");
        candidate(urgent, "李娜", "3");
        candidate(urgent, "王强", "7");
        candidate(urgent, "赵敏", "6");

        // As the Myself tab opens it
        RecruitmentFeedbackActivity screen = Robolectric.buildActivity(RecruitmentFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitmentFeedbackActivity.class)).setup().get();
        PendingDisposalFragment pending = tab(screen, PendingDisposalFragment.class);
        InterviewInterviewFragment interview = tab(screen, InterviewInterviewFragment.class);
        AlreadyPassFragment passed = tab(screen, AlreadyPassFragment.class);
        AlreadyEndFragment ended = tab(screen, AlreadyEndFragment.class);
        // The tabs load on their own, so the test waits until the four rows are shown across them.
        waitFor(() -> shown(pending).size() + shown(interview).size() + shown(passed).size() + shown(ended).size() == 4);
        assertEquals(List.of("张伟 待处理"), shown(pending));
        assertEquals(List.of("李娜 待面试"), shown(interview));
        assertEquals(List.of("王强 待入职"), shown(passed));
        assertEquals(List.of("赵敏 面试未通过"), shown(ended));
        ViewPager pages = screen.findViewById(R.id.vp);
        // ll_type_three moves the pager to index 3, the fourth tab.
        screen.findViewById(R.id.ll_type_three).performClick();
        assertEquals(3, pages.getCurrentItem());

        // As the shopping cart and the résumé screen open it: on 已通过
        screen = Robolectric.buildActivity(RecruitmentFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitmentFeedbackActivity.class).putExtra("page", 2)).setup().get();
        // The page extra 2 opens the pager on index 2.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp)).getCurrentItem());
    }

    /** Picks the row of the filter popup that the bar opened. */
    private static void pick(Fragment tab, int bar, int row) {
        tab.getView().findViewById(bar).performClick();
        // The list is read from the most recent popup the application recorded, so it must be the
        // one this click opened.
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getChildCount() > row);
        // The test waits until at least row+1 rows are laid out before clicking, then settles
        // before the caller's next check.
        rows.getChildAt(row).performClick();
        settle(600);
    }

    @Test
    public void theJobTypeAndStateFiltersNarrowTheList() {
        Store.Row account = signIn();
        Store.Row urgent = job(account, "1", "Java开发工程师");
        Store.Row hunting = job(account, "2", "产品经理");
        // Statuses 2 and 3 both belong to the interview tab, shown as 已邀请 and 待面试; the third
        // candidate is on the hunting job.
        candidate(urgent, "张伟", "2");
        candidate(urgent, "李娜", "3");
        candidate(hunting, "王强", "3");

        // As the release list's 快速反馈 opens it: the job's candidates only
        RecruitFragmentBeanRes.DataBean row = new RecruitFragmentBeanRes.DataBean();
        row.setJobId(urgent.str("id"));
        row.setJobAttribute("1");
        row.setJobName("Java开发工程师");
        RecruitmentFeedbackActivity screen = Robolectric.buildActivity(RecruitmentFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitmentFeedbackActivity.class).putExtra("dataAll", (Serializable) row)).setup().get();
        InterviewInterviewFragment interview = tab(screen, InterviewInterviewFragment.class);
        waitFor(() -> shown(interview).size() == 2);
        // The status-3 row is listed before the status-2 row.
        assertEquals(List.of("李娜 待面试", "张伟 已邀请"), shown(interview));
        settle(1000); // the tab loads once when created and again on resume: both land first

        pick(interview, R.id.ll_all_state, 2); // 待面试
        waitFor(() -> shown(interview).size() == 1);
        assertEquals(List.of("李娜 待面试"), shown(interview));
        pick(interview, R.id.ll_all_job, 0); // 全部职位, still 急聘
        // Type row 3 with the job filter reset to all jobs leaves only the hunting job's
        // candidate.
        pick(interview, R.id.ll_all_type, 3); // 猎聘
        waitFor(() -> shown(interview).size() == 1 && shown(interview).get(0).startsWith("王强"));
        pick(interview, R.id.ll_all_job, 1); // Java开发工程师 is no hunting job
        // Job row 1 under the hunting type matches no candidate, so the empty image shows, and the
        // type label still reads 猎聘: picking a job keeps the type.
        waitFor(() -> interview.getView().findViewById(R.id.iv_kong_img).getVisibility() == View.VISIBLE);
        assertEquals("猎聘", ((TextView) interview.getView().findViewById(R.id.tv_all_type)).getText().toString());
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        Store.Row account = signIn();
        Store.Row urgent = job(account, "1", "Java开发工程师");
        // 25 pending candidates fill a first page of 20 and leave 5 for the next, as the counts
        // below check.
        for (int i = 1; i <= 25; i++) {
            candidate(urgent, "候选人" + i, "0");
        }
        RecruitmentFeedbackActivity screen = Robolectric.buildActivity(RecruitmentFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitmentFeedbackActivity.class)).setup().get();
        PendingDisposalFragment pending = tab(screen, PendingDisposalFragment.class);
        RecyclerView list = pending.getView().findViewById(R.id.rc_myRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);

        MaterialRefreshLayout refresh = pending.getView().findViewById(R.id.refresh);
        // with the network down the load-more fails with a message and can be pulled again
        String base = System.getProperty("rclh.server");
        // Port 1 on localhost makes the load-more request fail. finally restores the previous
        // value even if the wait fails, but base must not be null, because System.setProperty
        // rejects a null value.
        System.setProperty("rclh.server", "http://127.0.0.1:1");
        try {
            refresh.autoRefreshLoadMore();
            waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("rclh.server", base);
        }
        // The retry brings the count from 20 to 25, so the failed attempt did not move past page
        // 2.
        refresh.autoRefreshLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // the last page is past the end: nothing more
        refresh.autoRefreshLoadMore();
        settle(500);
        assertEquals(25, list.getAdapter().getItemCount());

        // a filter shows its first page, and load-more goes on from there
        pick(pending, R.id.ll_all_type, 2); // 急聘
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        refresh.autoRefreshLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }
}
