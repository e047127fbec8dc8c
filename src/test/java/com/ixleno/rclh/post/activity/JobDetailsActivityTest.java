/*
 * Follows one job through its states from the details screen. It is shown, given extra commission
 * and stopped, then edited and saved as a draft, published again and finally deleted. After each
 * action, details() opens a fresh screen so the next check sees server.store's current
 * jobCondition. Across the test, jobCondition goes 1, 0, 2, 1 before the row is removed.
 */
package com.ixleno.rclh.post.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JobDetailsActivityTest extends AppTest {


    /**
     * The cast fails if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The details screen as the release list opens it, once it has loaded the job. */
    private static JobDetailsActivity details(String jobId) {
        // Type 1 and jobId are the only extras; waiting on tv_job_name means every caller gets a
        // screen whose fields are already filled from the job.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailsActivity.class)
                .putExtra("type", 1).putExtra("jobId", jobId);
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        waitFor(() -> !text(details, R.id.tv_job_name).isEmpty());
        settle(600);
        return details;
    }

    @Test
    public void jobIsStoppedEditedRepublishedAndDeletedFromItsDetails() {
        Store.Row account = signIn();
        // a general job as the posting form stores it
        Map<String, Object> posted = new LinkedHashMap<>();
        posted.put("jobPosition", "Android开发工程师");
        // The numeric codes are doubles, while commission, jobAttribute, jobCondition and
        // prestoreCommission are strings.
        posted.put("workFunction", 121.0);
        posted.put("workIndustry", 12.0);
        posted.put("educationJob", 203.0);
        posted.put("workJobLife", 483.0);
        posted.put("fullPayStart", 3703.0);
        posted.put("fullPayEnd", 3705.0);
        posted.put("workAddress", 610103.0);
        posted.put("workAddressDetailed", "碑林区南大街1号");
        posted.put("jobDescription", "负责安卓客户端的开发与维护工作。");
        posted.put("numberJob", 2.0);
        posted.put("commission", "1000");
        posted.put("appendCommission", 0.0);
        posted.put("jobSkillsList", Arrays.asList("5105"));
        posted.put("jobWelfareList", Arrays.asList("3202"));
        posted.put("humanId", account.str("humanId"));
        posted.put("jobAttribute", "0");
        posted.put("jobCondition", "1");
        posted.put("prestoreCommission", "0");
        Store.Row job = server.store.insert("jobs", posted);
        // jobWanfedId and jobId are both set to the generated id, which exists only once the row
        // has been inserted.
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));

        JobDetailsActivity recruiting = details(job.str("jobId"));
        // The details line ends with the head count from numberJob 2.0, shown as 招2人; the
        // commission 1000 is shown as 1000.0.
        assertEquals("本科 | 3-5年 | 招2人", text(recruiting, R.id.tv_job_message));
        assertEquals("5K-10K", text(recruiting, R.id.tv_salary));
        assertEquals("1000.0", text(recruiting, R.id.tv_single_person_money));
        assertEquals(View.VISIBLE, recruiting.findViewById(R.id.iv_share).getVisibility());
        // Adding 50 through the dialog shows 50.0 on screen, while the stored appendCommission is
        // the text 50.
        recruiting.findViewById(R.id.tv_add_btn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_add_commission)).setText("50");
        add.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> text(recruiting, R.id.tv_add_money).equals("50.0"));
        assertEquals("50", job.str("appendCommission"));
        settle(600);
        // While the job is recruiting, tv_stop_recruit stops it and finishes the screen, and
        // jobCondition becomes 0.
        recruiting.findViewById(R.id.tv_stop_recruit).performClick();
        waitFor(recruiting::isFinishing);
        assertEquals("0", job.str("jobCondition"));

        JobDetailsActivity stopped = details(job.str("jobId"));
        assertEquals("开始招聘", text(stopped, R.id.tv_refresh_position));
        // On a stopped job the same button opens PostActivity for editing, passing condition 0 and
        // editPosition 10.
        stopped.findViewById(R.id.tv_stop_recruit).performClick();
        Intent edit = shadowOf(stopped).getNextStartedActivity();
        assertEquals("0", edit.getStringExtra("condition"));
        assertEquals(10, edit.getIntExtra("editPosition", -1));
        PostActivity form = Robolectric.buildActivity(PostActivity.class, edit).setup().get();
        waitFor(() -> !text(form, R.id.tv_job_name).isEmpty());
        // The form writes the salary range with a tilde, 5K~10K, where the details screen uses a
        // dash. The stored skill 5105 shows as Kotlin, and the salary row stays disabled while
        // editing.
        assertEquals("5K~10K", text(form, R.id.tv_salary));
        assertEquals("2", text(form, R.id.tv_job_count));
        assertEquals("Kotlin", text(form, R.id.tv_skill));
        assertFalse(form.findViewById(R.id.ll_salary).isEnabled());
        settle(600);
        // Saving the edit of a stopped job turns it into a draft with jobCondition 2; it is not
        // published.
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        assertEquals("2", job.str("jobCondition"));

        JobDetailsActivity draft = details(job.str("jobId"));
        assertEquals("立即发布", text(draft, R.id.tv_refresh_position));
        // Publishing a draft first goes through the read-and-agree dialog; afterwards jobCondition
        // is 1 and a dialog holding tv_go_post_pos follows.
        draft.findViewById(R.id.tv_refresh_position).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_read_and_agree).performClick();
        waitFor(() -> job.str("jobCondition").equals("1"));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_post_pos) != null);

        JobDetailsActivity again = details(job.str("jobId"));
        // Deletion goes through a confirm dialog; afterwards no row is found by jobWanfedId and
        // the account has no jobs left.
        again.findViewById(R.id.iv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_delete).performClick();
        waitFor(again::isFinishing);
        assertEquals("职位删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("jobs", "jobWanfedId", job.str("id")));
        assertTrue(server.store.where("jobs", "humanId", account.str("humanId")).isEmpty());
    }
}
