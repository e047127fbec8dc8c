/*
 * Drives the urgent-hiring posting through its step-by-step screens in Robolectric and checks the
 * row that the AppTest server stores. It then changes that row, reopens it for editing and checks
 * that the edit lands in the same row. Screens are chained with the static helpers of
 * EnterpriseRecruitmentActivityTest: the caller's next started intent is read and the next
 * activity is built from it. New rows are found at the index that the jobs table's size had before
 * the run.
 */
package com.ixleno.rclh.view.helpWanted.ui;

import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.back;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.click;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.next;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.open;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.pick;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.pickJob;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.saveAddress;
import static com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailsEnterpriseUrgentEmploymentActivityTest extends AppTest {

    /** Opens a picker whose list is loaded first and takes the item it offers. */
    private static void pickLoaded(Activity caller, int id) {
        // Unlike pick, it records the latest dialog before clicking and waits for a different one
        // that already holds btOk. That way a dialog left over from an earlier pick is never
        // clicked, and the list is filled before its item is taken.
        Dialog before = ShadowDialog.getLatestDialog();
        click(caller, id);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.btOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
    }

    @Test
    public void theStepByStepPathSavesAPostingWhoseEditChangesWhatIsStored() {
        Store.Row account = signIn();
        // Rows are appended, so this size is the index of the row saved further down.
        int before = server.store.table("jobs").size();
        EnterpriseRecruitmentActivity first = Robolectric.buildActivity(EnterpriseRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseRecruitmentActivity.class)).setup().get();
        IntentForResult[] request = new IntentForResult[1];
        // This path uses a second set of view ids on the same first screen; request receives the
        // result request so back can return the chosen job.
        JobSelectionActivity job = open(first, R.id.jipinzhiweixuanze, JobSelectionActivity.class, request);
        pickJob(job);
        back(first, request[0], job);
        pick(first, R.id.jipinyuexin, R.id.btOk);
        // The salary pick fills in the per-person commission of 300, which is later stored as
        // commission.
        waitFor(() -> text(first, R.id.jipindanrenyongjin).equals("300"));
        ((EditText) first.findViewById(R.id.jinpinzhaopinrenshu)).setText("3");
        click(first, R.id.qyzhaopinxiayibuqye);

        // next takes the oldest intent the first screen started, here the one from the click just
        // above.
        EnterpriseYinDao2Activity yinDao = Robolectric.buildActivity(EnterpriseYinDao2Activity.class,
                next(first, EnterpriseYinDao2Activity.class)).setup().get();
        pick(yinDao, R.id.jipinzuiwanshijian, R.id.tv_select);
        pickLoaded(yinDao, R.id.qiyejipinxueli);
        pickLoaded(yinDao, R.id.qiyejipingongzuonianxian);
        // Kept so the details screen can be checked against the date picked here.
        String arrival = text(yinDao, R.id.jipinzuiwanshijian);
        click(yinDao, R.id.qyjipinxiayibuqye);
        SeachAddressActivity search = Robolectric.buildActivity(SeachAddressActivity.class,
                next(yinDao, SeachAddressActivity.class)).setup().get();
        saveAddress(search);
        HighlightsOfGeneralRecruitmentPositionsActivity highlights = Robolectric.buildActivity(HighlightsOfGeneralRecruitmentPositionsActivity.class,
                next(search, HighlightsOfGeneralRecruitmentPositionsActivity.class)).setup().get();
        assertEquals("企业急聘", text(highlights, R.id.title_biaoti));
        GridView welfare = highlights.findViewById(R.id.gridview);
        waitFor(() -> welfare.getAdapter() != null && welfare.getAdapter().getCount() > 0);
        // Ticks the second welfare item; the wait is needed because the adapter may still be empty
        // right after setup.
        welfare.performItemClick(null, 1, 1);
        click(highlights, R.id.ydy2wanchengzhiweiliangdian);
        // The highlights step must pass qiyejipin under zhaopin11, the same value the details
        // screen is opened with below.
        assertEquals("qiyejipin", next(highlights, GeneralRecruitmentSkillsActivity.class).getStringExtra("zhaopin11"));
        // the skill and description steps (general recruitment's screens) keep their choices
        SharedPre.setString("skillListBean", "{\"state\":0,\"data\":[{\"id\":\"5103\",\"name\":\"微服务\",\"skillType\":\"0\",\"cbcbcb\":\"1\",\"is\":true,\"listSkill\":[{\"id\":\"5103\"}]}]}");
        // The skill JSON holds one skill, 5103. The details screen below gets no description
        // extra, only qiyejipin.
        SharedPre.setString("jobDescribe", "负责订单系统的开发与维护，保障线上稳定。");

        DetailsEnterpriseUrgentEmploymentActivity details = Robolectric.buildActivity(DetailsEnterpriseUrgentEmploymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsEnterpriseUrgentEmploymentActivity.class).putExtra("qiyejipin", "qiyejipin")).setup().get();
        // The job, head count and arrival date chosen on the earlier screens must reach this
        // screen, although its intent carries only qiyejipin.
        assertEquals("Java开发工程师", text(details, R.id.jbxxbjzhangzhiweijipin));
        assertEquals("3", text(details, R.id.jbxxbjzhangzhaopinrenshu));
        assertEquals(arrival, text(details, R.id.jipinxiangqingzuiwanshijianitem));
        pick(details, R.id.end_time_get_urgent, R.id.tv_select);
        String changed = text(details, R.id.jipinxiangqingzuiwanshijianitem);
        // Only the length of the newly picked date is checked, ten characters, because the test
        // does not fix the picker's value.
        assertEquals(10, changed.length());
        click(details, R.id.qzzwxqtoudibaocun);
        // The toast is read only once saving has finished the screen, so it is the save's toast.
        waitFor(details::isFinishing);
        assertEquals("职位保存成功！", ShadowToast.getTextOfLatestToast());
        Store.Row stored = server.store.table("jobs").get(before);
        assertEquals(account.str("humanId"), stored.str("humanId"));
        // Saving stores jobCondition 2, whereas publishing in EnterpriseRecruitmentActivityTest
        // stores 1.
        assertEquals("1", stored.str("jobAttribute"));
        assertEquals("2", stored.str("jobCondition"));
        assertEquals("3", stored.str("numberJob"));
        assertEquals("300", stored.str("commission"));
        assertEquals("204", stored.str("educationJob"));
        assertEquals(changed, stored.str("workArrivalEnd"));

        // opened from the urgent list as a saved posting (here with 本科 and 1-3年): its head count,
        // education, years and salary are edited
        stored.put("educationJob", "203");
        // Changing the row straight in the store makes the edit screen load other education and
        // years than were saved, so the picks below are shown to overwrite them.
        stored.put("workJobLife", "482");
        // hepWanted 2 with the row's jobId opens the stored posting rather than the step results.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailsEnterpriseUrgentEmploymentActivity.class)
                .putExtra("hepWanted", "2").putExtra("jobWanfedId", stored.str("jobId"));
        DetailsEnterpriseUrgentEmploymentActivity edit = Robolectric.buildActivity(DetailsEnterpriseUrgentEmploymentActivity.class, open).setup().get();
        // The posting loads after setup, so the head count is waited for before it is changed.
        waitFor(() -> text(edit, R.id.jbxxbjzhangzhaopinrenshu).equals("3"));
        // This picker's OK raises the head count from 3 to 4.
        pick(edit, R.id.interview_get_urgent, R.id.btOk);
        assertEquals("4", text(edit, R.id.jbxxbjzhangzhaopinrenshu));
        assertEquals("本科", text(edit, R.id.jipinxiangqingxueliitem));
        pickLoaded(edit, R.id.educat_get_urgent);
        pickLoaded(edit, R.id.year_get_urgent);
        pickLoaded(edit, R.id.yue_get_urgent);
        click(edit, R.id.qzzwxqtoudibaocun);
        waitFor(edit::isFinishing);
        // The same Row object is checked, so the edit changed this posting's own row.
        assertEquals("4", stored.str("numberJob"));
        // The three picks bring education and years back to 204 and 484 and set both pay bounds to
        // 3701.
        assertEquals(Arrays.asList("204", "484", "3701", "3701"), Arrays.asList(stored.str("educationJob"),
                stored.str("workJobLife"), stored.str("fullPayStart"), stored.str("fullPayEnd")));
        // Editing leaves jobCondition at 2 and keeps the street saved during the steps.
        assertEquals("2", stored.str("jobCondition"));
        assertTrue(stored.str("workAddressDetailed").endsWith("科技路10号"));
    }
}
