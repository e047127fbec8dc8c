/*
 * Takes one stored general job through its life from the details screen. A saved draft is edited
 * and saved, then published through the rules screen, topped up with extra commission, paused and
 * started again. Each step reopens the details screen for the current row, and the assertions read
 * the row the server updates, whose jobCondition goes from "2" to "1", to "0" and back to "1".
 */
package com.ixleno.rclh.view.recruit;

import static com.ixleno.rclh.view.recruit.GeneralRecruitementTwoActivityTest.pickLoaded;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.RulesLssueLTalents;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GeneraRecruitmentDetailsActivityTest extends AppTest {

    /** The details screen as the release list opens a job, once it has loaded it. */
    private static ActivityController<GeneraRecruitmentDetailsActivity> details(Store.Row job) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneraRecruitmentDetailsActivity.class)
                .putExtra("zhaopin", job.str("jobCondition")).putExtra("jobWanfedIdcc", job.str("jobId"));
        ActivityController<GeneraRecruitmentDetailsActivity> controller = Robolectric.buildActivity(GeneraRecruitmentDetailsActivity.class, intent).setup();
        waitFor(() -> !text(controller.get(), R.id.jbxxbjzhangzhiwei).isEmpty());
        settle(600);
        return controller;
    }

    @Test
    public void savedJobIsPublishedToppedUpPausedAndStartedAgainFromItsDetails() {
        Store.Row account = signIn();
        // a saved general job as the details screen's save stores it
        Map<String, Object> saved = new LinkedHashMap<>();
        // The numeric fields are stored as doubles.
        saved.put("workFunction", 111.0);
        saved.put("educationJob", 203.0);
        saved.put("workJobLife", 483.0);
        saved.put("fullPayStart", 3703.0);
        saved.put("fullPayEnd", 3705.0);
        saved.put("workAddress", 610113.0);
        saved.put("workAddressDetailed", "雁塔区科技路10号");
        saved.put("jobDescription", "负责后端服务的设计与开发，参与需求评审。");
        saved.put("numberJob", 2.0);
        saved.put("commission", 1000.0);
        saved.put("jobSkillsList", Arrays.asList("5101"));
        saved.put("jobWelfareList", Arrays.asList("3202"));
        saved.put("humanId", account.str("humanId"));
        saved.put("jobAttribute", "0");
        saved.put("jobCondition", "2");
        Store.Row job = server.store.insert("jobs", saved);
        // jobWanfedId and jobId can be set only after the insert, because the store assigns id
        // then; both take that same id.
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));

        ActivityController<GeneraRecruitmentDetailsActivity> draft = details(job);
        // The draft's stored salary ids show as 5K~10K, and its commission 1000.0 shows as "1000".
        assertEquals("5K~10K", text(draft.get(), R.id.xinzizhaopinxiangqing));
        assertEquals("1000", text(draft.get(), R.id.single_commission));
        // the draft's edit stores the education, years and salary picked again
        GeneraRecruitmentDetailsActivity edit = details(job).get();
        pickLoaded(edit, R.id.educat_get_general);
        pickLoaded(edit, R.id.year_get_general);
        pickLoaded(edit, R.id.salary_get_general);
        settle(600);
        edit.findViewById(R.id.qzzwxqtoudibaocun).performClick();
        waitFor(edit::isFinishing);
        // After the wheels are picked and saved, the row holds the picked ids: education "204",
        // years "484", and "3701" for both salary bounds.
        assertEquals(Arrays.asList("204", "484", "3701", "3701"), Arrays.asList(job.str("educationJob"),
                job.str("workJobLife"), job.str("fullPayStart"), job.str("fullPayEnd")));
        settle(600);
        // Publishing opens the rules screen; clicking toNext there and then pausing and resuming
        // draft lets draft carry on and finish.
        draft.get().findViewById(R.id.qzzwxqtoudifabu).performClick();
        Intent rules = shadowOf(draft.get()).getNextStartedActivity();
        Robolectric.buildActivity(RulesLssueLTalents.class, rules).setup().get().findViewById(R.id.toNext).performClick();
        draft.pause().resume();
        waitFor(draft.get()::isFinishing);
        assertEquals("1", job.str("jobCondition"));

        GeneraRecruitmentDetailsActivity recruiting = details(job).get();
        assertEquals(View.VISIBLE, recruiting.findViewById(R.id.qzzwxqtoudizhanting).getVisibility());
        settle(600);
        recruiting.findViewById(R.id.add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_spinner_edit)).setText("50");
        add.findViewById(R.id.todo).performClick();
        waitFor(() -> job.str("appendCommission").equals("50"));
        waitFor(() -> "追加成功!".equals(ShadowToast.getTextOfLatestToast()));
        settle(600);
        // Pausing publication finishes the screen and sets jobCondition back to "0".
        recruiting.findViewById(R.id.qzzwxqtoudizhanting).performClick();
        waitFor(recruiting::isFinishing);
        assertEquals("已暂停发布", ShadowToast.getTextOfLatestToast());
        assertEquals("0", job.str("jobCondition"));

        GeneraRecruitmentDetailsActivity stopped = details(job).get();
        // Once the job is stopped, the top-up button is hidden.
        assertEquals(View.GONE, stopped.findViewById(R.id.add).getVisibility());
        settle(600);
        // kaishizhaopin starts the stopped job again, which sets jobCondition to "1".
        stopped.findViewById(R.id.kaishizhaopin).performClick();
        waitFor(stopped::isFinishing);
        assertEquals("职位已发布", ShadowToast.getTextOfLatestToast());
        assertEquals("1", job.str("jobCondition"));
    }
}
