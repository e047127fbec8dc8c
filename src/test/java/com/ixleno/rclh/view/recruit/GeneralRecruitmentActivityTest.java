/*
 * Holds the wizard helpers that the other recruitment tests import, plus one test that walks the
 * newer general-job wizard from start to finish. open and back pair a start-for-result with
 * handing the finished screen's result back to its caller, and next follows a plain start. pick,
 * pickJob, tick and saveAddress make fixed choices on the pickers. The test fills step one, sets
 * the address on step three, ticks highlights and skills, writes the description and publishes
 * through the rules screen. It then checks that exactly one job is stored with the picked ids, and
 * that the details screen reopened from the store shows them.
 */
package com.ixleno.rclh.view.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.DizhiActivity;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.RulesLssueLTalents;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;
import com.ixleno.rclh.zhaopin.ui.JobDescriptionGeneralRecruitmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class GeneralRecruitmentActivityTest extends AppTest {

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the caller and starts the screen it opens for a result. */
    static <T extends Activity> T open(Activity caller, int id, Class<T> screen, IntentForResult[] request) {
        settle(600);
        caller.findViewById(id).performClick();
        request[0] = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request[0].intent).setup().get();
    }

    /** Hands the finished screen's result back to its caller. */
    static void back(Activity caller, IntentForResult request, Activity screen) {
        // The screen must have finished already; its result code and intent are delivered to the
        // caller under the original request intent.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Clicks a view of the caller and starts the next step it opens. */
    static <T extends Activity> ActivityController<T> next(Activity caller, int id, Class<T> screen) {
        // Like open but for a plain start; it returns the controller so a caller can pause and
        // resume the next step.
        settle(600);
        caller.findViewById(id).performClick();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** 雁塔区 picked on the region screen, the street typed, then saved. */
    static void saveAddress(SeachAddressActivity search) {
        IntentForResult[] regionRequest = new IntentForResult[1];
        // The region screen is opened for a result, and its district list lives in a popup window,
        // which is why the popup is awaited first.
        DizhiActivity region = open(search, R.id.tv_region, DizhiActivity.class, regionRequest);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // once the regions have come
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sub_listview);
        // The popup is filled once the regions arrive, so the wait is for exactly three districts
        // before position 2 is clicked.
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        districts.performItemClick(null, 2, 2);
        // The region result goes back to the search screen before the street is typed, and the
        // save click leaves any next start to the caller.
        back(search, regionRequest[0], region);
        ((EditText) search.findViewById(R.id.et_address)).setText("科技路10号");
        settle(600);
        search.findViewById(R.id.tv_save).performClick();
    }

    /** Java开发工程师 picked on the job selection screen. */
    public static void pickJob(JobSelectionActivity job) {
        // Waits for the top list to have two rows and clicks the first, then waits for the lower
        // list to fill with two rows and clicks its first.
        RecyclerView top = job.findViewById(R.id.mRecyclerView2);
        waitFor(() -> top.getChildCount() == 2);
        top.getChildAt(0).performClick();
        RecyclerView third = job.findViewById(R.id.mRecyclerView4);
        waitFor(() -> third.getChildCount() == 2);
        third.getChildAt(0).performClick();
    }

    /**
     * Clicks the view, then the given confirm button in the latest dialog without waiting, so it
     * suits pickers whose dialog appears at once, unlike pickLoaded.
     */
    static void pick(Activity caller, int id, int ok) {
        settle(600);
        caller.findViewById(id).performClick();
        ShadowDialog.getLatestDialog().findViewById(ok).performClick();
    }

    /**
     * Waits for a non-empty adapter, then clicks each position, passing the position as the item
     * id as well.
     */
    public static void tick(GridView grid, int... positions) {
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int position : positions) {
            grid.performItemClick(null, position, position);
        }
    }

    @Test
    public void stepsStoreOneGeneralJobThatItsDetailsShow() {
        Store.Row account = signIn();
        // The table size is recorded so that the count after publishing can be compared with it.
        int before = server.store.table("jobs").size();
        GeneralRecruitmentActivity first = Robolectric.buildActivity(GeneralRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GeneralRecruitmentActivity.class)).setup().get();
        assertEquals("发布普聘", text(first, R.id.title_biaoti));
        IntentForResult[] request = new IntentForResult[1];
        JobSelectionActivity job = open(first, R.id.tv_job_name, JobSelectionActivity.class, request);
        pickJob(job);
        back(first, request[0], job);
        pick(first, R.id.tv_jeducation_request, R.id.btOk);
        pick(first, R.id.tv_work_years, R.id.btOk);
        // The end-years picker confirms with tv_select rather than btOk.
        pick(first, R.id.tv_end_years, R.id.tv_select);
        pick(first, R.id.tv_monthly_salary, R.id.btOk);
        // The total is computed after the picks, so the test waits for it before checking the
        // per-person amount of 200.
        waitFor(() -> !text(first, R.id.tv_sum_money).isEmpty());
        assertEquals("硕士", text(first, R.id.tv_jeducation_request));
        assertEquals("5-10年", text(first, R.id.tv_work_years));
        assertEquals("2K~2K", text(first, R.id.tv_monthly_salary));
        assertEquals("200", text(first, R.id.tv_single_person_money));

        GeneralRecruitementThreeActivity three = next(first, R.id.tv_next, GeneralRecruitementThreeActivity.class).get();
        SeachAddressActivity search = open(three, R.id.tv_work_address, SeachAddressActivity.class, request);
        saveAddress(search);
        // The saved address goes back to step three, which then shows the district and the street
        // together.
        back(three, request[0], search);
        assertEquals("雁塔区科技路10号", text(three, R.id.tv_work_address));

        HighlightsOfGeneralRecruitmentPositionsActivity highlights = next(three, R.id.qyzhaopinxiayibu, HighlightsOfGeneralRecruitmentPositionsActivity.class).get();
        // Highlight positions 0 and 4 end up as the two welfare ids stored below.
        tick(highlights.findViewById(R.id.gridview), 0, 4);
        GeneralRecruitmentSkillsActivity skills = next(highlights, R.id.ydy2wanchengzhiweiliangdian, GeneralRecruitmentSkillsActivity.class).get();
        assertEquals("Java开发工程师", text(skills, R.id.text_function));
        tick(skills.findViewById(R.id.gridview), 0, 1, 2);
        JobDescriptionGeneralRecruitmentActivity describe = next(skills, R.id.jbxxbjineng, JobDescriptionGeneralRecruitmentActivity.class).get();
        ((EditText) describe.findViewById(R.id.qzzwxqfulizhiweimiaoshu)).setText("负责后端服务的设计与开发，参与需求评审。");
        ActivityController<GeneraRecruitmentDetailsActivity> confirm = next(describe, R.id.complete_job_description, GeneraRecruitmentDetailsActivity.class);
        GeneraRecruitmentDetailsActivity details = confirm.get();
        assertEquals("Java开发工程师", text(details, R.id.jbxxbjzhangzhiwei));
        assertEquals("雁塔区科技路10号", text(details, R.id.jbxxbjzhanggongzuodidian));
        assertEquals("200", text(details, R.id.tv_estimate_total));

        settle(600);
        details.findViewById(R.id.qzzwxqtoudifabu).performClick();
        Intent rules = shadowOf(details).getNextStartedActivity();
        Robolectric.buildActivity(RulesLssueLTalents.class, rules).setup().get().findViewById(R.id.toNext).performClick();
        // After toNext on the rules screen, pausing and resuming the details screen makes it
        // publish, and the dialog with tv_go_home marks that publishing is done.
        confirm.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_home) != null);
        assertEquals(before + 1, server.store.table("jobs").size());
        // A second pause and resume must not publish again, so the count stays at one more than
        // before.
        confirm.pause().resume();
        settle(600);
        assertEquals(before + 1, server.store.table("jobs").size());
        // The table appends, so the new job sits at index before.
        Store.Row stored = server.store.table("jobs").get(before);
        assertEquals(account.str("humanId"), stored.str("humanId"));
        assertEquals("111", stored.str("workFunction"));
        assertEquals("204", stored.str("educationJob"));
        assertEquals("484", stored.str("workJobLife"));
        assertEquals("3701", stored.str("fullPayEnd"));
        assertEquals("610113", stored.str("workAddress"));
        assertEquals(Arrays.asList("5101", "5102", "5103"), stored.get("jobSkillsList"));
        assertEquals(Arrays.asList("3201", "3205"), stored.get("jobWelfareList"));
        assertEquals("1", stored.str("jobCondition"));

        // the details screen as the release list opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneraRecruitmentDetailsActivity.class)
                .putExtra("zhaopin", "1").putExtra("jobWanfedIdcc", stored.str("jobId"));
        // This opens the details screen as the release list does, with "zhaopin" set to "1" and
        // the stored jobId, so the values shown come from the store rather than from the wizard.
        GeneraRecruitmentDetailsActivity shown = Robolectric.buildActivity(GeneraRecruitmentDetailsActivity.class, open).setup().get();
        waitFor(() -> !text(shown, R.id.jbxxbjzhangzhiwei).isEmpty());
        assertEquals("2K~2K", text(shown, R.id.xinzizhaopinxiangqing));
        assertEquals("硕士", text(shown, R.id.jbxxbjzhangxueli));
        assertEquals("5-10年", text(shown, R.id.jbxxbjzhanggongzuonianxianzhaopin));
        assertEquals("雁塔区科技路10号", text(shown, R.id.jbxxbjzhanggongzuodidian));
        assertEquals("1", text(shown, R.id.number_interv_persons));
        assertEquals("200", text(shown, R.id.single_commission));
        assertEquals("负责后端服务的设计与开发，参与需求评审。", text(shown, R.id.qzzwxqfulizhiweimiaoshu));
        // The two welfare ids and three skill ids show as two and three grid items.
        assertEquals(2, ((GridView) shown.findViewById(R.id.gridviewdetails)).getAdapter().getCount());
        assertEquals(3, ((GridView) shown.findViewById(R.id.gridviewskill)).getAdapter().getCount());
    }
}
