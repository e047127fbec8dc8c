/*
 * Drives the posting screen through two picker screens with Robolectric. Each picker is started by
 * a click, built by hand from the recorded start request, and its result is handed back with
 * receiveResult, after which the posting screen's text is checked. The job function is picked
 * through a name search, then skills are toggled, saved, and reopened so the earlier choice can be
 * extended.
 */
package com.ixleno.rclh.post.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class SkillActivityTest extends AppTest {


    /**
     * Reads the label of the i-th chip; every child of the flow layout is cast to TextView, so any
     * other child type would throw ClassCastException.
     */
    private static String chip(FlowLayout chips, int i) {
        return ((TextView) chips.getChildAt(i)).getText().toString();
    }

    @Test
    public void pickedSkillsToggleAndGoBackToThePostingScreen() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("type", 1);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();

        // the job function found by name
        settle(600);
        post.findViewById(R.id.ll_job_name).performClick();
        // The click only records the start request; request.intent is both the intent the picker
        // is built from and the key its result is delivered back under.
        IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        JobSelectionActivity job = Robolectric.buildActivity(JobSelectionActivity.class, request.intent).setup().get();
        ((EditText) job.findViewById(R.id.et_search)).setText("Android");
        RecyclerView hits = job.findViewById(R.id.mRecyclerView5);
        // Search hits arrive asynchronously, so the test waits for exactly one row before clicking
        // it.
        waitFor(() -> hits.getChildCount() == 1);
        hits.getChildAt(0).performClick();
        assertTrue(job.isFinishing());
        shadowOf(post).receiveResult(request.intent, shadowOf(job).getResultCode(), shadowOf(job).getResultIntent());
        assertEquals("Android开发工程师", ((TextView) post.findViewById(R.id.tv_job_name)).getText().toString());

        settle(600);
        post.findViewById(R.id.ll_skill).performClick();
        request = shadowOf(post).getNextStartedActivityForResult();
        SkillActivity skills = Robolectric.buildActivity(SkillActivity.class, request.intent).setup().get();
        FlowLayout chips = skills.findViewById(R.id.fl_skill);
        waitFor(() -> chips.getChildCount() == 2);
        assertEquals("Kotlin", chip(chips, 0));
        // Tapping chip 0, chip 1, then chip 0 again leaves only chip 1 marked: a second tap clears
        // a mark, and the chip count stays 2.
        chips.getChildAt(0).performClick();
        chips.getChildAt(1).performClick();
        chips.getChildAt(0).performClick();
        assertEquals(2, chips.getChildCount());
        skills.findViewById(R.id.ll_save).performClick();
        // Save finishes with result code 401, the same code passed to receiveResult below.
        assertEquals(401, shadowOf(skills).getResultCode());
        shadowOf(post).receiveResult(request.intent, 401, shadowOf(skills).getResultIntent());
        assertEquals("Jetpack", ((TextView) post.findViewById(R.id.tv_skill)).getText().toString());

        // opened again, the screen shows the list it is handed, with the marks kept
        settle(600);
        post.findViewById(R.id.ll_skill).performClick();
        request = shadowOf(post).getNextStartedActivityForResult();
        SkillActivity again = Robolectric.buildActivity(SkillActivity.class, request.intent).setup().get();
        FlowLayout kept = again.findViewById(R.id.fl_skill);
        // No wait is needed on reopening, unlike the first time, where the chips arrived
        // asynchronously.
        assertEquals(2, kept.getChildCount());
        // Adding Kotlin to the kept Jetpack gives Kotlin、Jetpack: the picks are joined with 、 in
        // chip order.
        kept.getChildAt(0).performClick();
        again.findViewById(R.id.ll_save).performClick();
        shadowOf(post).receiveResult(request.intent, 401, shadowOf(again).getResultIntent());
        assertEquals("Kotlin、Jetpack", ((TextView) post.findViewById(R.id.tv_skill)).getText().toString());
    }
}
