/*
 * Tests the urgent-hiring flow from the 发布急聘 form through address, highlights and details screens
 * to the jobs table of the AppTest server. It then checks that the urgent tab of the job list
 * shows the stored posting and that its row opens matching details. A second test covers form
 * validation and the head count's lower limit. Screens are chained by clicking a view, reading the
 * intent the caller started from its Robolectric shadow and building the next activity from that
 * intent; results go back through receiveResult. The package-private static helpers are also
 * imported by DetailsEnterpriseUrgentEmploymentActivityTest, so changing them affects both tests.
 */
package com.ixleno.rclh.view.helpWanted.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.ixleno.rclh.updateModule.activity.MyJobListActivity;
import com.ixleno.rclh.view.RulesLssueLTalents;
import com.ixleno.rclh.view.recruit.GeneralRecruitementThreeActivity;
import com.ixleno.rclh.view.recruit.bean.Description;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EnterpriseRecruitmentActivityTest extends AppTest {

    /**
     * Casts to TextView, so it throws ClassCastException for any other view type.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        settle(600);
        activity.findViewById(id).performClick();
    }

    /** Clicks a view of the caller and starts the screen it opens for a result. */
    static <T extends Activity> T open(Activity caller, int id, Class<T> screen, IntentForResult[] request) {
        click(caller, id);
        // getNextStartedActivityForResult removes the request from the shadow's queue, so it is
        // kept in request[0] for the later call to back.
        request[0] = shadowOf(caller).getNextStartedActivityForResult();
        // Fails if the click started some other screen.
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request[0].intent).setup().get();
    }

    /** Hands the finished screen's result back to its caller. */
    static void back(Activity caller, IntentForResult request, Activity screen) {
        // Asserts the screen has finished before its result code and intent are delivered to the
        // caller's onActivityResult through receiveResult.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The next screen the caller started. */
    static Intent next(Activity caller, Class<?> screen) {
        // Returns the oldest unread started intent, so calls must follow the order in which the
        // caller started screens.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens a picker and takes the item it offers. */
    static void pick(Activity caller, int id, int ok) {
        click(caller, id);
        // Unlike pickLoaded, it clicks whatever dialog is latest right after the click, so it
        // suits pickers whose choice is there at once.
        ShadowDialog.getLatestDialog().findViewById(ok).performClick();
    }

    /** Java开发工程师 picked on the job selection screen. */
    static void pickJob(JobSelectionActivity job) {
        RecyclerView top = job.findViewById(R.id.mRecyclerView2);
        // Waits for two rows in mRecyclerView2 and clicks the first, then does the same in
        // mRecyclerView4.
        waitFor(() -> top.getChildCount() == 2);
        top.getChildAt(0).performClick();
        RecyclerView third = job.findViewById(R.id.mRecyclerView4);
        waitFor(() -> third.getChildCount() == 2);
        third.getChildAt(0).performClick();
    }

    /** 雁塔区 picked on the region screen and the street typed, then saved. */
    static void saveAddress(SeachAddressActivity search) {
        IntentForResult[] regionRequest = new IntentForResult[1];
        DizhiActivity region = open(search, R.id.tv_region, DizhiActivity.class, regionRequest);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // once the regions have come
        ListView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sub_listview);
        // The district list must hold three rows; position 2, the third, is picked, and the later
        // checks on workAddress and on the shown address depend on it.
        waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3);
        districts.performItemClick(null, 2, 2);
        // The region goes back to the search screen before the street is typed, so the saved
        // address joins the two and is shown as 雁塔区科技路10号.
        back(search, regionRequest[0], region);
        ((EditText) search.findViewById(R.id.et_address)).setText("科技路10号");
        // Saving ends this step; callers then either hand the result back with back or read the
        // screen the search screen starts.
        click(search, R.id.tv_save);
    }

    @Test
    public void urgentStepsStoreOnePostingShownInTheUrgentListAndItsDetails() {
        // signIn returns the account row whose humanId the stored posting must carry.
        Store.Row account = signIn();
        // Rows are appended, so this count is the index the new posting gets.
        int before = server.store.table("jobs").size();
        EnterpriseRecruitmentActivity first = Robolectric.buildActivity(EnterpriseRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseRecruitmentActivity.class)).setup().get();
        assertEquals("发布急聘", text(first, R.id.title_biaoti));
        IntentForResult[] request = new IntentForResult[1];
        JobSelectionActivity job = open(first, R.id.tv_job_name, JobSelectionActivity.class, request);
        pickJob(job);
        back(first, request[0], job);
        assertEquals("Java开发工程师", text(first, R.id.tv_job_name));
        pick(first, R.id.tv_monthly_salary, R.id.btOk);
        // The salary pick fills in the per-person commission, 300 here, and it is waited for
        // before the head count is changed.
        waitFor(() -> !text(first, R.id.tv_single_person_money).isEmpty());
        // From the starting count of 1, three adds and one subtract leave 3, so the total reads 3
        // × 300 = 900.
        click(first, R.id.ll_resume_add);
        click(first, R.id.ll_resume_add);
        click(first, R.id.ll_resume_add);
        click(first, R.id.ll_resume_subtract);
        waitFor(() -> text(first, R.id.tv_sum_money).equals("900"));
        pick(first, R.id.tv_end_years, R.id.tv_select);
        pick(first, R.id.tv_jeducation_request, R.id.btOk);
        pick(first, R.id.tv_work_years, R.id.btOk);
        // Every choice on the form is checked before moving on; the arrival date is only captured,
        // because the test does not fix the picker's value.
        assertEquals("2K~2K", text(first, R.id.tv_monthly_salary));
        assertEquals("300", text(first, R.id.tv_single_person_money));
        assertEquals("3", text(first, R.id.tv_resume_count));
        assertEquals("硕士", text(first, R.id.tv_jeducation_request));
        assertEquals("5-10年", text(first, R.id.tv_work_years));
        String arrival = text(first, R.id.tv_end_years);

        click(first, R.id.tv_next);
        Intent toThree = next(first, GeneralRecruitementThreeActivity.class);
        // The first form must tag the third screen with worryJob under ThreeEmploymentStyle; the
        // details intent built below carries the same tag.
        assertEquals("worryJob", toThree.getStringExtra("ThreeEmploymentStyle"));
        GeneralRecruitementThreeActivity three = Robolectric.buildActivity(GeneralRecruitementThreeActivity.class, toThree).setup().get();
        // The request array is reused because the job request has already been handed back.
        SeachAddressActivity search = open(three, R.id.tv_work_address, SeachAddressActivity.class, request);
        saveAddress(search);
        back(three, request[0], search);
        click(three, R.id.qyzhaopinxiayibu);
        HighlightsOfGeneralRecruitmentPositionsActivity highlights = Robolectric.buildActivity(HighlightsOfGeneralRecruitmentPositionsActivity.class,
                next(three, HighlightsOfGeneralRecruitmentPositionsActivity.class)).setup().get();
        GridView welfare = highlights.findViewById(R.id.gridview);
        waitFor(() -> welfare.getAdapter() != null && welfare.getAdapter().getCount() > 0);
        // Welfare positions 0 and 4 become the two ids in jobWelfareList and the two items of the
        // details welfare grid.
        welfare.performItemClick(null, 0, 0);
        welfare.performItemClick(null, 4, 4);
        click(highlights, R.id.ydy2wanchengzhiweiliangdian);
        Intent toSkills = next(highlights, GeneralRecruitmentSkillsActivity.class);
        // the skill and description steps (general recruitment's screens) add their choices
        Description description = (Description) toSkills.getSerializableExtra("description");
        // The skill and description screens are not run. Their output is written into the
        // Description that the highlights step passed on, with skills 5101 and 5102, and the
        // details screen is started by hand with the same extras.
        description.setMyResultcc("{\"state\":0,\"data\":[{\"id\":\"5101\",\"name\":\"Spring\",\"skillType\":\"0\",\"cbcbcb\":\"1\",\"is\":true,\"listSkill\":[{\"id\":\"5101\"}]},"
                + "{\"id\":\"5102\",\"name\":\"MySQL\",\"skillType\":\"0\",\"cbcbcb\":\"1\",\"is\":true,\"listSkill\":[{\"id\":\"5102\"}]}]}");
        description.setJobDescription("负责后端服务的设计与开发，参与需求评审。");
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), DetailsEnterpriseUrgentEmploymentActivity.class)
                .putExtra("ThreeEmploymentStyle", "worryJob").putExtra("qiyejipin", "qiyejipin").putExtra("description", description);
        // The controller is kept so the details screen can be paused and resumed after the rules
        // screen.
        ActivityController<DetailsEnterpriseUrgentEmploymentActivity> confirm = Robolectric.buildActivity(DetailsEnterpriseUrgentEmploymentActivity.class, toDetails).setup();
        DetailsEnterpriseUrgentEmploymentActivity details = confirm.get();
        assertEquals("发布急聘", text(details, R.id.title_biaoti));
        assertEquals("Java开发工程师", text(details, R.id.jbxxbjzhangzhiweijipin));
        assertEquals("雁塔区科技路10号", text(details, R.id.jbxxbjzhanggongzuodidian));
        assertEquals("300", text(details, R.id.jbxxbjzhangrenyongjin));

        // Publishing first opens the rules screen, and the store is checked only after its toNext
        // click and a pause and resume of the details screen.
        click(details, R.id.qzzwxqtoudifabu);
        Intent rules = next(details, RulesLssueLTalents.class);
        Robolectric.buildActivity(RulesLssueLTalents.class, rules).setup().get().findViewById(R.id.toNext).performClick();
        confirm.pause().resume();
        // The store is read only after the dialog holding tv_go_home has appeared.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_home) != null);
        // Exactly one posting must have been added.
        assertEquals(before + 1, server.store.table("jobs").size());
        Store.Row stored = server.store.table("jobs").get(before);
        assertEquals(account.str("humanId"), stored.str("humanId"));
        assertEquals("1", stored.str("jobAttribute"));
        // Publishing stores jobCondition 1 and jobAttribute 1; a saved urgent posting has
        // jobCondition 2, and a hunting posting has jobAttribute 2.
        assertEquals("1", stored.str("jobCondition"));
        assertEquals("111", stored.str("workFunction"));
        assertEquals("3701", stored.str("fullPayEnd"));
        assertEquals("3", stored.str("numberJob"));
        assertEquals("300", stored.str("commission"));
        assertEquals(arrival, stored.str("workArrivalEnd"));
        assertEquals("204", stored.str("educationJob"));
        assertEquals("484", stored.str("workJobLife"));
        assertEquals("610113", stored.str("workAddress"));
        // The skill ids are those of the JSON given to setMyResultcc, in the same order.
        assertEquals(Arrays.asList("5101", "5102"), stored.get("jobSkillsList"));
        assertEquals(Arrays.asList("3201", "3205"), stored.get("jobWelfareList"));

        // the urgent tab of my postings lists it; its row opens the details
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as WelcomeActivity does at the start
        // Extra id 2 opens the urgent tab; the hunting test uses 3.
        MyJobListActivity list = Robolectric.buildActivity(MyJobListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyJobListActivity.class).putExtra("id", 2)).setup().get();
        ListView rows = list.findViewById(R.id.qzlbgzbg);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // The row view is built straight from the adapter, not taken from the list's children.
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Java开发工程师", ((TextView) row.findViewById(R.id.qzlbzhiwei)).getText().toString());
        // The requirement line joins district, education and years with " | ".
        assertEquals("雁塔区 | 硕士 | 5-10年", ((TextView) row.findViewById(R.id.qzlbyaoqiu)).getText().toString());
        assertEquals("2K~2K", ((TextView) row.findViewById(R.id.qzlbxinzi)).getText().toString());
        // Shows "/3" for the head count of 3.
        assertEquals("/3", ((TextView) row.findViewById(R.id.number_invitees)).getText().toString());
        assertEquals("300元", ((TextView) row.findViewById(R.id.Commission_dddd)).getText().toString());
        // The date shown is createTime's characters 5 to 6 and 8 to 9 followed by 月 and 日, so
        // createTime must hold month and day at those positions.
        assertEquals(stored.str("createTime").substring(5, 7) + "月" + stored.str("createTime").substring(8, 10) + "日",
                ((TextView) row.findViewById(R.id.qzlbshijian)).getText().toString());
        // The row's jipinitem view starts the details screen, which loads the posting after setup,
        // hence the wait for the job name.
        row.findViewById(R.id.jipinitem).performClick();
        Intent open = next(list, DetailsEnterpriseUrgentEmploymentActivity.class);
        DetailsEnterpriseUrgentEmploymentActivity shown = Robolectric.buildActivity(DetailsEnterpriseUrgentEmploymentActivity.class, open).setup().get();
        waitFor(() -> !text(shown, R.id.jbxxbjzhangzhiweijipin).isEmpty());
        assertEquals("企业急聘", text(shown, R.id.title_biaoti));
        assertEquals("2K~2K", text(shown, R.id.liepinnianxinx));
        assertEquals("3", text(shown, R.id.jbxxbjzhangzhaopinrenshu));
        assertEquals("300", text(shown, R.id.jbxxbjzhangrenyongjin));
        assertEquals(arrival, text(shown, R.id.jipinxiangqingzuiwanshijianitem));
        assertEquals("硕士", text(shown, R.id.jipinxiangqingxueliitem));
        assertEquals("5-10年", text(shown, R.id.jbxxbjzhanggongzuonianxian));
        assertEquals("雁塔区科技路10号", text(shown, R.id.jbxxbjzhanggongzuodidian));
        assertEquals("负责后端服务的设计与开发，参与需求评审。", text(shown, R.id.qzzwxqfulizhiweimiaoshu));
        // Two welfare items and two skills, matching the two ticks and the two JSON entries above.
        assertEquals(2, ((GridView) shown.findViewById(R.id.gridviewdetails)).getAdapter().getCount());
        assertEquals(2, ((GridView) shown.findViewById(R.id.gridviewskill)).getAdapter().getCount());
    }

    @Test
    public void aMissingChoiceStopsTheStepAndTheHeadCountStopsAtOne() {
        // Only signs in; no posting is made by this test.
        signIn();
        EnterpriseRecruitmentActivity first = Robolectric.buildActivity(EnterpriseRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseRecruitmentActivity.class)).setup().get();
        // Subtracting at 1 leaves the count at 1, and after two adds, two subtracts bring it back
        // to 1.
        click(first, R.id.ll_resume_subtract);
        assertEquals("1", text(first, R.id.tv_resume_count));
        click(first, R.id.ll_resume_add);
        click(first, R.id.ll_resume_add);
        assertEquals("3", text(first, R.id.tv_resume_count));
        click(first, R.id.ll_resume_subtract);
        click(first, R.id.ll_resume_subtract);
        assertEquals("1", text(first, R.id.tv_resume_count));

        // With no job chosen, each of the form's two next buttons shows its own toast.
        click(first, R.id.tv_next);
        assertEquals("请选择职位名称", ShadowToast.getTextOfLatestToast());
        click(first, R.id.qyzhaopinxiayibuqye);
        assertEquals("请选择职位！", ShadowToast.getTextOfLatestToast());
        // the step after the step-by-step form stops on its first missing choice
        EnterpriseYinDao2Activity yinDao = Robolectric.buildActivity(EnterpriseYinDao2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseYinDao2Activity.class)).setup().get();
        // The second screen is built from a bare intent without the first form's values and is
        // titled 企业急聘.
        assertEquals("企业急聘", text(yinDao, R.id.title_biaoti));
        pick(yinDao, R.id.jipinzuiwanshijian, R.id.tv_select);
        // With only the date picked, the first missing choice reported is education.
        click(yinDao, R.id.qyjipinxiayibuqye);
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        // Neither next button on the first form started a screen.
        assertNull(shadowOf(first).getNextStartedActivity());

        IntentForResult[] request = new IntentForResult[1];
        JobSelectionActivity job = open(first, R.id.tv_job_name, JobSelectionActivity.class, request);
        pickJob(job);
        back(first, request[0], job);
        // Once a job is picked, the check moves on to the next empty field, the education
        // requirement.
        click(first, R.id.tv_next);
        assertEquals("请选择学历要求", ShadowToast.getTextOfLatestToast());
    }
}
