/*
 * Tests the hunting posting, starting from an empty hunting list and going through the 发布猎聘 form,
 * address, highlights, skills and description screens to the AppTest server's jobs table. It then
 * checks that the list row and its details show the posting, and that the same step details, when
 * saved, keep the picked arrival date. The public static helpers mirror those of
 * EnterpriseRecruitmentActivityTest, but here next returns the ActivityController so a screen's
 * lifecycle can be driven later, and pick waits for a new dialog. Each screen is reached through
 * its caller's next started intent.
 */
package com.ixleno.rclh.view.hiring.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import com.ixleno.rclh.updateModule.activity.MyJobListActivity;
import com.ixleno.rclh.view.RulesLssueLTalents;
import com.ixleno.rclh.view.recruit.GeneralRecruitementThreeActivity;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;
import com.ixleno.rclh.zhaopin.ui.JobDescriptionGeneralRecruitmentActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class EnterpriseHuntingActivityTest extends AppTest {

    /**
     * Casts to TextView, so it throws for any other view type.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Java开发工程师 picked on the job selection screen. */
    public static void pickJob(JobSelectionActivity job) {
        RecyclerView top = job.findViewById(R.id.mRecyclerView2);
        // Waits for two rows in mRecyclerView2 and clicks the first, then does the same in
        // mRecyclerView4.
        waitFor(() -> top.getChildCount() == 2);
        top.getChildAt(0).performClick();
        RecyclerView third = job.findViewById(R.id.mRecyclerView4);
        waitFor(() -> third.getChildCount() == 2);
        third.getChildAt(0).performClick();
    }

    public static void tick(GridView grid, int... positions) {
        // Waits until the grid has items, then clicks each position in adapter order; for example,
        // 0, 1, 2 ticks the first three.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int position : positions) {
            grid.performItemClick(null, position, position);
        }
    }

    /** Clicks a view of the caller and starts the screen it opens (for a result when asked). */
    public static <T extends Activity> ActivityController<T> next(Activity caller, int id, Class<T> screen, IntentForResult[] request) {
        settle(600);
        caller.findViewById(id).performClick();
        Intent intent;
        // With a request array, the screen must have been started for a result, and the request is
        // kept for back; with null, the plain started intent is read. Either way the intent leaves
        // the shadow's queue.
        if (request != null) {
            request[0] = shadowOf(caller).getNextStartedActivityForResult();
            intent = request[0].intent;
        } else {
            intent = shadowOf(caller).getNextStartedActivity();
        }
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup brings the new screen to resumed; the controller is returned so callers can pause
        // and resume it later.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Hands the finished screen's result back to its caller. */
    public static void back(Activity caller, IntentForResult request, Activity screen) {
        // Asserts the screen has finished before its result code and intent are delivered to the
        // caller through receiveResult.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Clicks a picker and takes its dialog's choice once the dialog is up. */
    public static void pick(Activity caller, int id, int ok) {
        settle(600);
        // The dialog from before the click is recorded, so the wait ends only on a newly shown
        // dialog, not on one left from an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        caller.findViewById(id).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().findViewById(ok).performClick();
    }

    /** The hunting list of 我的发布 as its hunting tab opens it. */
    public static ActivityController<MyJobListActivity> huntingList() {
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as the start does for the fragments
        // Extra id 3 opens the hunting tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyJobListActivity.class).putExtra("id", 3);
        return Robolectric.buildActivity(MyJobListActivity.class, intent).setup();
    }

    @Test
    public void stepsStoreOneHuntingPostingThatTheListAndItsDetailsShow() {
        Store.Row account = signIn();
        // The controller is kept so the list can be paused and resumed once the posting exists.
        ActivityController<MyJobListActivity> mine = huntingList();
        MyJobListActivity list = mine.get();
        // With no postings yet, the empty view shows and have_positionliepin stays hidden.
        waitFor(() -> list.findViewById(R.id.meiyouzhiweiliepin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.have_positionliepin).getVisibility());

        // null asks next for a plain start rather than a start for result.
        EnterpriseHuntingActivity form = next(list, R.id.liepinfabuc, EnterpriseHuntingActivity.class, null).get();
        assertEquals("发布猎聘", text(form, R.id.title_biaoti));
        IntentForResult[] request = new IntentForResult[1];
        JobSelectionActivity job = next(form, R.id.tv_job_name, JobSelectionActivity.class, request).get();
        pickJob(job);
        back(form, request[0], job);
        // Education, years, arrival date and salary are picked in turn; the commission filled in
        // by the salary pick is waited for.
        pick(form, R.id.tv_jeducation_request, R.id.btOk);
        pick(form, R.id.tv_work_years, R.id.btOk);
        pick(form, R.id.tv_end_years, R.id.tv_select);
        pick(form, R.id.tv_monthly_salary, R.id.btOk);
        waitFor(() -> !text(form, R.id.tv_single_person_money).isEmpty());
        settle(600);
        // Two adds raise the head count from 1 to 3.
        form.findViewById(R.id.ll_resume_add).performClick();
        settle(600);
        form.findViewById(R.id.ll_resume_add).performClick();
        settle(600);
        form.findViewById(R.id.add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_spinner_edit)).setText("500");
        add.findViewById(R.id.todo).performClick();
        // The total is head count times commission plus the added amount: 3 × (20000 + 500) =
        // 61500.
        waitFor(() -> text(form, R.id.tv_sum_money).equals("61500"));
        assertEquals("Java开发工程师", text(form, R.id.tv_job_name));
        assertEquals("100K~100K", text(form, R.id.tv_monthly_salary));
        assertEquals("20000", text(form, R.id.tv_single_person_money));

        // The third screen is titled 发布猎聘 in this flow.
        GeneralRecruitementThreeActivity three = next(form, R.id.tv_next, GeneralRecruitementThreeActivity.class, null).get();
        assertEquals("发布猎聘", text(three, R.id.title_biaoti));
        // request is reused for the address screen because the job result has already been handed
        // back.
        SeachAddressActivity search = next(three, R.id.tv_work_address, SeachAddressActivity.class, request).get();
        IntentForResult[] regionRequest = new IntentForResult[1];
        DizhiActivity region = next(search, R.id.tv_region, DizhiActivity.class, regionRequest).get();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // once the regions have come
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sub_listview);
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        // Position 2, the third district, is the one later shown as 雁塔区.
        districts.performItemClick(null, 2, 2);
        back(search, regionRequest[0], region);
        ((EditText) search.findViewById(R.id.et_address)).setText("科技路10号");
        settle(600);
        search.findViewById(R.id.tv_save).performClick();
        // The address goes back to the third screen, whose next button then starts the highlights
        // screen.
        back(three, request[0], search);
        HighlightsOfGeneralRecruitmentPositionsActivity highlights = next(three, R.id.qyzhaopinxiayibu, HighlightsOfGeneralRecruitmentPositionsActivity.class, null).get();
        // Welfare positions 0 and 4 are ticked; skills 0, 1 and 2 give the three ids stored in
        // jobSkillsList and the three items of the details skill grid.
        tick(highlights.findViewById(R.id.gridview), 0, 4);
        GeneralRecruitmentSkillsActivity skills = next(highlights, R.id.ydy2wanchengzhiweiliangdian, GeneralRecruitmentSkillsActivity.class, null).get();
        tick(skills.findViewById(R.id.gridview), 0, 1, 2);
        JobDescriptionGeneralRecruitmentActivity describe = next(skills, R.id.jbxxbjineng, JobDescriptionGeneralRecruitmentActivity.class, null).get();
        ((EditText) describe.findViewById(R.id.qzzwxqfulizhiweimiaoshu)).setText("负责猎聘岗位的后端服务。");
        // The controller is kept so the details screen can be paused and resumed after the rules
        // screen.
        ActivityController<DetailsEnterpriseHuntingEmploymentActivity> confirm = next(describe, R.id.complete_job_description, DetailsEnterpriseHuntingEmploymentActivity.class, null);
        DetailsEnterpriseHuntingEmploymentActivity details = confirm.get();
        assertEquals("发布猎聘", text(details, R.id.title_biaoti));
        assertEquals("20000", text(details, R.id.jbxxbjzhangrenyongjin));
        assertEquals("500", text(details, R.id.add_txt));
        assertEquals("3", text(details, R.id.jbxxbjzhangzhaopinrenshu));

        // Counted here, so it is the index of the row that publishing adds.
        int before = server.store.table("jobs").size();
        settle(600);
        details.findViewById(R.id.qzzwxqtoudifabu).performClick();
        // The intent's class is not checked here; if it were not the rules screen, toNext would be
        // missing and the click would fail.
        Intent rules = shadowOf(details).getNextStartedActivity();
        settle(600);
        Robolectric.buildActivity(RulesLssueLTalents.class, rules).setup().get().findViewById(R.id.toNext).performClick();
        // Pausing and resuming the details screen acts as the return from the rules screen, after
        // which the tv_go_home dialog is awaited.
        confirm.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_home) != null);
        assertEquals(before + 1, server.store.table("jobs").size());
        Store.Row stored = server.store.table("jobs").get(before);
        assertEquals(account.str("humanId"), stored.str("humanId"));
        // Hunting postings store jobAttribute 2 and urgent ones 1; published ones get jobCondition
        // 1.
        assertEquals("2", stored.str("jobAttribute"));
        assertEquals("1", stored.str("jobCondition"));
        assertEquals("20000", stored.str("commission"));
        // The amount typed in the add dialog is stored apart from the commission.
        assertEquals("500", stored.str("appendCommission"));
        assertEquals("3", stored.str("numberJob"));
        assertEquals("204", stored.str("educationJob"));
        assertEquals("484", stored.str("workJobLife"));
        assertEquals("13801", stored.str("fullPayEnd"));
        assertEquals(Arrays.asList("5101", "5102", "5103"), stored.get("jobSkillsList"));

        // the list shows it, and its row opens the details
        mine.pause().resume();
        // After the pause and resume, the list must hold exactly the new posting, and
        // have_positionliepin must be visible.
        ListView rows = list.findViewById(R.id.qzlbgzbgliepin);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.have_positionliepin).getVisibility());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Java开发工程师", ((TextView) row.findViewById(R.id.qzlbzhiwei)).getText().toString());
        assertEquals("20000元", ((TextView) row.findViewById(R.id.Commission_dddd)).getText().toString());
        // The row starts the details screen with liepinliebiao 1, and that screen fills in after
        // setup, hence the wait on the commission.
        row.findViewById(R.id.liepinitem).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("liepinliebiao"));
        DetailsEnterpriseHuntingEmploymentActivity shown = Robolectric.buildActivity(DetailsEnterpriseHuntingEmploymentActivity.class, open).setup().get();
        waitFor(() -> !text(shown, R.id.jbxxbjzhangrenyongjin).isEmpty());
        // Opened from the list, the title reads 企业猎聘, while the steps' details screen reads 发布猎聘.
        assertEquals("企业猎聘", text(shown, R.id.title_biaoti));
        assertEquals("Java开发工程师", text(shown, R.id.jbxxbjzhangzhiweijipin));
        assertEquals("20000", text(shown, R.id.jbxxbjzhangrenyongjin));
        assertEquals("500", text(shown, R.id.add_txt));
        assertEquals("3", text(shown, R.id.jbxxbjzhangzhaopinrenshu));
        assertEquals("100K~100K", text(shown, R.id.liepinnianxinx));
        assertEquals("硕士", text(shown, R.id.jipinxiangqingxueliitem));
        assertEquals("5-10年", text(shown, R.id.jbxxbjzhanggongzuonianxian));
        assertEquals("雁塔区科技路10号", text(shown, R.id.jbxxbjzhanggongzuodidian));
        assertEquals("负责猎聘岗位的后端服务。", text(shown, R.id.qzzwxqfulizhiweimiaoshu));
        assertEquals(3, ((GridView) shown.findViewById(R.id.gridviewskill)).getAdapter().getCount());

        // the steps' details saved as a draft instead keep the arrival date picked
        DetailsEnterpriseHuntingEmploymentActivity again = Robolectric.buildActivity(DetailsEnterpriseHuntingEmploymentActivity.class, details.getIntent()).setup().get();
        // Built from the same intent the steps produced, so the date is read from this new screen
        // before saving.
        String arrival = text(again, R.id.tv_to_time_job);
        settle(600);
        // Saving finishes the screen and appends a second row after the published one, hence the
        // index before + 1.
        again.findViewById(R.id.qzzwxqtoudibaocun).performClick();
        waitFor(again::isFinishing);
        Store.Row draft = server.store.table("jobs").get(before + 1);
        // A saved posting gets jobCondition 2, as in the urgent details test.
        assertEquals("2", draft.str("jobCondition"));
        assertEquals(arrival, draft.str("workArrivalEnd"));
    }
}
