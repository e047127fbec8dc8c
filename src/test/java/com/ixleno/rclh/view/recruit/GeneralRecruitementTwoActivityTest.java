/*
 * Checks the older form of the general-job wizard. Step one is filled through the older screen,
 * and step two refuses to go on without an education. Once an education is given, the remaining
 * steps lead to a details screen that shows every pick, while the jobs table stays the same size.
 * pickLoaded, which the details test also imports, handles pickers that show a loading dialog
 * before their wheel.
 */
package com.ixleno.rclh.view.recruit;

import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.back;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.next;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.open;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.pick;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.pickJob;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.saveAddress;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.text;
import static com.ixleno.rclh.view.recruit.GeneralRecruitmentActivityTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.JobSelectionActivity;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;
import com.ixleno.rclh.zhaopin.ui.HighlightsOfGeneralRecruitmentPositionsActivity;
import com.ixleno.rclh.zhaopin.ui.JobDescriptionGeneralRecruitmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GeneralRecruitementTwoActivityTest extends AppTest {

    /** Clicks a picker that loads its list and takes the wheel's item once the list has come. */
    static void pickLoaded(Activity screen, int id) {
        settle(600);
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(id).performClick();
        // past the loading dialog, to the wheel
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.btOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
    }

    @Test
    public void stepTwoNeedsAnEducationAndTheOlderWizardShowsItsPicksOnTheDetails() {
        signIn();
        // The table size is taken first so the test can show that no job was stored.
        int before = server.store.table("jobs").size();
        // the older form of step one: job, salary (ids looked up in the loaded salary list), interviews
        GeneralRecruitmentActivity first = Robolectric.buildActivity(GeneralRecruitmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GeneralRecruitmentActivity.class)).setup().get();
        // The one-element array lets open hand back the request that back needs.
        IntentForResult[] request = new IntentForResult[1];
        JobSelectionActivity job = open(first, R.id.ydy2zhiwei, JobSelectionActivity.class, request);
        pickJob(job);
        back(first, request[0], job);
        shadowOf(first).getNextStartedActivity(); // the job selection, answered above
        ((TextView) first.findViewById(R.id.ydy2zhiwei)).setText("Java开发工程师");
        // The older step one writes the job name into the view directly before the salary wheel is
        // picked.
        pick(first, R.id.ydy2yuexin, R.id.btOk);
        ((EditText) first.findViewById(R.id.zhaopinxueli)).setText("1");
        // The education field of step one is typed in as "1", and step two is then opened.
        GeneralRecruitementTwoActivity two = next(first, R.id.qyzhaopinxiayibu, GeneralRecruitementTwoActivity.class).get();
        // Step one leaves "3701" as the salary end in SharedPre, and the details screen later
        // shows it as 2K~2K.
        assertEquals("3701", SharedPre.getfullPayEndrecurit());
        assertEquals("普通招聘", text(two, R.id.title_biaoti));
        pickLoaded(two, R.id.ydy2gongzuonianxia);
        assertEquals("5-10年", text(two, R.id.ydy2gongzuonianxia));
        settle(600);
        two.findViewById(R.id.qyzhaopinxiayibu).performClick();
        // Without an education only a toast appears: no next screen is started and no job is
        // added.
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(two).getNextStartedActivity());
        assertEquals(before, server.store.table("jobs").size());

        // With the education picked, the same button moves on to the address search.
        pickLoaded(two, R.id.zhaopinxueli);
        SeachAddressActivity search = next(two, R.id.qyzhaopinxiayibu, SeachAddressActivity.class).get();
        saveAddress(search);
        // saveAddress does not hand a result back here; instead the search screen starts the
        // highlights step itself, and that intent is taken.
        Intent goOn = shadowOf(search).getNextStartedActivity();
        HighlightsOfGeneralRecruitmentPositionsActivity highlights = Robolectric.buildActivity(HighlightsOfGeneralRecruitmentPositionsActivity.class, goOn).setup().get();
        assertEquals("普通招聘", text(highlights, R.id.title_biaoti));
        // Ticking one highlight shows up as one item in the details welfare grid; the three skills
        // ticked below show up as three.
        tick(highlights.findViewById(R.id.gridview), 1);
        GeneralRecruitmentSkillsActivity skills = next(highlights, R.id.ydy2wanchengzhiweiliangdian, GeneralRecruitmentSkillsActivity.class).get();
        tick(skills.findViewById(R.id.gridview), 0, 1, 2);
        JobDescriptionGeneralRecruitmentActivity describe = next(skills, R.id.jbxxbjineng, JobDescriptionGeneralRecruitmentActivity.class).get();
        ((EditText) describe.findViewById(R.id.qzzwxqfulizhiweimiaoshu)).setText("负责后端服务的设计与开发，参与需求评审。");
        GeneraRecruitmentDetailsActivity details = next(describe, R.id.complete_job_description, GeneraRecruitmentDetailsActivity.class).get();
        assertEquals("普通招聘", text(details, R.id.title_biaoti));
        assertEquals("Java开发工程师", text(details, R.id.jbxxbjzhangzhiwei));
        assertEquals("2K~2K", text(details, R.id.xinzizhaopinxiangqing));
        assertEquals("硕士", text(details, R.id.jbxxbjzhangxueli));
        assertEquals("5-10年", text(details, R.id.jbxxbjzhanggongzuonianxianzhaopin));
        assertEquals("雁塔区科技路10号", text(details, R.id.jbxxbjzhanggongzuodidian));
        assertEquals("负责后端服务的设计与开发，参与需求评审。", text(details, R.id.qzzwxqfulizhiweimiaoshu));
        assertEquals(1, ((GridView) details.findViewById(R.id.gridviewdetails)).getAdapter().getCount());
        assertEquals(3, ((GridView) details.findViewById(R.id.gridviewskill)).getAdapter().getCount());
        // The details screen is shown before anything is published, so the jobs table is still its
        // original size.
        assertEquals(before, server.store.table("jobs").size());
    }
}
