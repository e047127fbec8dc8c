/*
 * Tests the employer's hunting job list and its details screen for each posting state. job()
 * inserts job rows the way posting stores them, and open() finds a job's row in the list, checks
 * its badges and date, clicks it and builds the details screen from the intent that click starts.
 * The first test covers the button actions: starting a paused job, refusing to start one with zero
 * commission, stopping a live one, and saving then publishing a draft. The second test shows that
 * the list's publish button first depends on the hunting certification and then on the company's
 * credit, both stored when the home screen loads.
 */
package com.ixleno.rclh.view.fragment;

import static com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivityTest.huntingList;
import static com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.IReleaseActivity;
import com.ixleno.rclh.updateModule.activity.MyJobListActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.RulesLssueLTalents;
import com.ixleno.rclh.view.hiring.ui.DetailsEnterpriseHuntingEmploymentActivity;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HuntingAndHiringFragmentTest extends AppTest {

    /** A job of this employer as PostApi stores a posted one. */
    static Store.Row job(Store.Row account, String attribute, String condition, String commission) {
        // Every job gets the same work, education, experience, salary and address codes; only the
        // attribute, condition and commission vary, so a test can pick rows by those three fields.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("jobAttribute", attribute);
        values.put("jobCondition", condition);
        values.put("workFunction", "111");
        values.put("educationJob", "203");
        values.put("workJobLife", "482");
        values.put("fullPayStart", "13801");
        values.put("fullPayEnd", "13802");
        values.put("workAddress", "610113");
        values.put("workAddressDetailed", "雁塔区科技路10号");
        values.put("numberJob", 1.0);
        values.put("commission", commission);
        values.put("singleCommision", 0.0);
        values.put("appendCommission", 0.0);
        // LocalDateTime.toString() starts with yyyy-MM-dd, so characters 5 to 7 hold the month and
        // 8 to 10 the day, which open() and RecruitFragmentTest read.
        values.put("updateTime", LocalDateTime.now().toString());
        Store.Row job = server.store.insert("jobs", values);
        // jobWanfedId and jobId both copy the generated id, so the list's DataBean and the details
        // screen find the row by either field.
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));
        return job;
    }

    /** Opens the details from the list row of the job, as the row's click does. */
    static ActivityController<DetailsEnterpriseHuntingEmploymentActivity> open(MyJobListActivity list, ListView rows, Store.Row job) {
        // Scans the adapter until an item's jobId matches; the job has to be in the list,
        // otherwise the scan runs past the last item.
        String condition = job.str("jobCondition");
        int position = 0;
        while (!job.str("jobId").equals(((RecruitFragmentBeanRes.DataBean) rows.getAdapter().getItem(position)).getJobId())) {
            position++;
        }
        settle(600);
        // Builds a new view for the row without reusing one, so the badges reflect just this job:
        // the waiting badge only for condition "2", the paused badge only for "0".
        View row = rows.getAdapter().getView(position, null, rows);
        assertEquals(condition.equals("2") ? View.VISIBLE : View.GONE, row.findViewById(R.id.qyshouyedaifabuliepin).getVisibility());
        assertEquals(condition.equals("0") ? View.VISIBLE : View.GONE, row.findViewById(R.id.qyshouyezantingliepin).getVisibility());
        String updated = job.str("updateTime");
        // The date is shown as a two-digit month followed by 月 and a two-digit day followed by 日,
        // both taken from updateTime.
        assertEquals(updated.substring(5, 7) + "月" + updated.substring(8, 10) + "日", ((TextView) row.findViewById(R.id.qzlbshijian)).getText().toString());
        row.findViewById(R.id.liepinitem).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The row passes the job's condition in the "liepinliebiao" extra, and that extra decides
        // which buttons the details screen shows.
        assertEquals(condition, intent.getStringExtra("liepinliebiao"));
        ActivityController<DetailsEnterpriseHuntingEmploymentActivity> details = Robolectric.buildActivity(DetailsEnterpriseHuntingEmploymentActivity.class, intent).setup();
        // A filled commission field shows that the details have loaded, so callers can click
        // straight away.
        waitFor(() -> !text(details.get(), R.id.jbxxbjzhangrenyongjin).isEmpty());
        return details;
    }

    static boolean shown(DetailsEnterpriseHuntingEmploymentActivity details, int id) {
        return details.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachPostingStateOpensItsDetailsWhoseButtonActsOnIt() {
        Store.Row account = signIn();
        // This job has attribute "0" and is left out of the hunting list, which shows only the
        // four attribute-"2" jobs counted below.
        job(account, "0", "1", "2000");
        Store.Row noCommission = job(account, "2", "0", "0");
        Store.Row paused = job(account, "2", "0", "40000");
        Store.Row hunting = job(account, "2", "1", "40000");
        Store.Row saved = job(account, "2", "2", "40000");
        MyJobListActivity list = huntingList().get();
        ListView rows = list.findViewById(R.id.qzlbgzbgliepin);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(4, rows.getAdapter().getCount());

        // paused (0): only start hunting and delete; starting puts it back online
        DetailsEnterpriseHuntingEmploymentActivity details = open(list, rows, paused).get();
        assertEquals(View.GONE, details.findViewById(R.id.add).getVisibility());
        assertEquals(false, shown(details, R.id.qzzwxqtoudifabu) || shown(details, R.id.qzzwxqtoudizhanting));
        settle(600);
        details.findViewById(R.id.kaishiliepin).performClick();
        waitFor(() -> "职位已发布".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", paused.str("jobCondition"));
        // Starting a job also opens SecondMainActivity, taken here from the details screen's
        // queue.
        assertEquals(SecondMainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // a paused one without commission is not started
        details = open(list, rows, noCommission).get();
        settle(600);
        details.findViewById(R.id.kaishiliepin).performClick();
        // A commission of "0" is refused with this toast at once, and the row's condition stays
        // "0".
        assertEquals("佣金异常,请重新设置薪资", ShadowToast.getTextOfLatestToast());
        settle(600);
        assertEquals("0", noCommission.str("jobCondition"));

        // hunting (1): stop, share and refresh; stopping pauses it
        details = open(list, rows, hunting).get();
        assertEquals(true, shown(details, R.id.qzzwxqtoudizhanting) && shown(details, R.id.huntingliepin) && shown(details, R.id.ref));
        assertEquals(false, shown(details, R.id.qzzwxqtoudifabu) || shown(details, R.id.kaishiliepin));
        settle(600);
        details.findViewById(R.id.qzzwxqtoudizhanting).performClick();
        waitFor(() -> "已暂停发布".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", hunting.str("jobCondition"));
        // Stopping moves the row to "0" and opens IReleaseActivity.
        assertEquals(IReleaseActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // saved (2): save and publish; its edits (head count and the picked education, years and salary) are stored, the rest kept
        details = open(list, rows, saved).get();
        assertEquals(true, shown(details, R.id.qzzwxqtoudibaocun) && shown(details, R.id.qzzwxqtoudifabu));
        assertEquals(false, shown(details, R.id.qzzwxqtoudizhanting) || shown(details, R.id.kaishiliepin));
        settle(600);
        details.findViewById(R.id.interview_get_hunting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        // Confirming the head-count wheel with its default choice sets 4, which saving stores as
        // numberJob.
        assertEquals("4", text(details, R.id.jbxxbjzhangzhaopinrenshu));
        // a server with three hunting salary levels: the range picker still opens
        server.store.table("basic").removeIf(level -> level.str("id").compareTo("13803") > 0 && level.str("parentId").equals("138"));
        for (int id : new int[]{R.id.educat_get_hunting, R.id.year_get_hunting, R.id.annual_salary_get_hunting}) {
            settle(600);
            Dialog shownBefore = ShadowDialog.getLatestDialog();
            details.findViewById(id).performClick();
            // The wait needs a dialog other than the one shown before the click, otherwise an
            // earlier wheel that already has btOk would end it at once.
            waitFor(() -> ShadowDialog.getLatestDialog() != shownBefore && ShadowDialog.getLatestDialog().findViewById(R.id.btOk) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        }
        settle(600);
        details.findViewById(R.id.qzzwxqtoudibaocun).performClick();
        waitFor(details::isFinishing);
        assertEquals("4", saved.str("numberJob"));
        // The default choices store "204" and "484", and both salary bounds become "13801", while
        // commission and condition stay as they were.
        assertEquals(Arrays.asList("204", "484", "13801", "13801"), Arrays.asList(saved.str("educationJob"),
                saved.str("workJobLife"), saved.str("fullPayStart"), saved.str("fullPayEnd")));
        assertEquals("40000", saved.str("commission"));
        assertEquals("2", saved.str("jobCondition"));

        // publishing it after the rules puts it online
        ActivityController<DetailsEnterpriseHuntingEmploymentActivity> draft = open(list, rows, saved);
        details = draft.get();
        settle(600);
        details.findViewById(R.id.qzzwxqtoudifabu).performClick();
        Intent rules = shadowOf(details).getNextStartedActivity();
        assertEquals(RulesLssueLTalents.class.getName(), rules.getComponent().getClassName());
        settle(600);
        Robolectric.buildActivity(RulesLssueLTalents.class, rules).setup().get().findViewById(R.id.toNext).performClick();
        // Resuming the details after the rules' next button completes publishing; the dialog with
        // tv_go_home confirms it and the row becomes "1".
        draft.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_home) != null);
        assertEquals("1", saved.str("jobCondition"));
    }

    /** The home screen as the start opens it: it stores the HR's hunting certification and credit. */
    static void home(int credit) {
        // The wait ends only when SharedPre holds the expected credit, so hunting and credit are
        // both in place before the list is used.
        Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup();
        waitFor(() -> SharedPre.getenterCredit() == credit);
    }

    @Test
    public void huntingCertificationDecidesWhatTheListsPublishButtonDoes() {
        Store.Row account = signIn();
        job(account, "2", "1", "40000");
        home(60);
        // With no hunting certification stored, the publish button only shows the
        // unsigned-agreement toast and starts nothing.
        assertEquals("", SharedPre.gethunting());
        MyJobListActivity list = huntingList().get();
        waitFor(() -> list.findViewById(R.id.have_positionliepin).getVisibility() == View.VISIBLE);
        settle(600);
        list.findViewById(R.id.liepinfabuccc).performClick();
        assertEquals("企业猎聘协议未签署", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // certified by the back office, but a credit of 40: the credit notice
        account.put("hunting", "2");
        // the credit is the company's (CompanyApi)
        server.store.insert("enterprises", Map.of("enterId", "601", "humanId", account.str("humanId"), "enterCredit", "40"));
        home(40);
        assertEquals("2", SharedPre.gethunting());
        Dialog before = ShadowDialog.getLatestDialog();
        settle(600);
        list.findViewById(R.id.liepinfabuccc).performClick();
        // A new dialog containing wffbqd is the credit notice; with a credit of 40 nothing is
        // started.
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wffbqd));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
