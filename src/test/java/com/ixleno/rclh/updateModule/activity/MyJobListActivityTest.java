/*
 * Tests MyJobListActivity started with id 2. The main screen is built first, and the test waits
 * until it has stored the company credit. The list must then show its 急聘 tab with
 * HelpWantedFragment, and its publish button must open the urgent posting screen. After a switch
 * to the 招聘 tab, the same button opens the general posting screen with RecruitFragment visible.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.fragment.HelpWantedFragment;
import com.ixleno.rclh.view.fragment.RecruitFragment;
import com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivity;
import com.ixleno.rclh.view.recruit.GeneralRecruitmentActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * No screen of the app starts MyJobListActivity; the job details screens put the "id" it reads
 * (1 general, 2 urgent, 3 hunting) on their way back to the posted jobs. The test starts it with
 * that extra after the main screen has loaded the company's credit.
 */
public class MyJobListActivityTest extends AppTest {

    @Test
    public void tabOfTheIdIsShownAndPublishOpensThePostingScreenOfTheChosenTab() {
        signIn();
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as WelcomeActivity does at the start
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        waitFor(() -> SharedPre.getenterCredit() == 60);
        Intent intent = new Intent(main, MyJobListActivity.class).putExtra("id", 2);
        MyJobListActivity list = Robolectric.buildActivity(MyJobListActivity.class, intent).setup().get();
        assertEquals("我的发布", ((TextView) list.findViewById(R.id.title_biaoti)).getText().toString());
        // Id 2 shows the urgent tab's marker and hides the general tab's.
        assertEquals(View.VISIBLE, list.findViewById(R.id.jipin1).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.zhaopin1).getVisibility());
        assertTrue(list.getVisibleFragment() instanceof HelpWantedFragment);

        settle(600);
        list.findViewById(R.id.ll_cancle).performClick();
        // The posting screen is started after a delay, so the test polls with peek and only then
        // consumes the start with get.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        // Consuming the start here leaves the second poll below to see only the start that follows
        // the tab switch.
        assertEquals(EnterpriseRecruitmentActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        settle(600);
        list.findViewById(R.id.zhaopin).performClick();
        settle(100);
        // Tapping zhaopin swaps the visible fragment, and the publish button follows the visible
        // tab.
        assertTrue(list.getVisibleFragment() instanceof RecruitFragment);
        settle(600);
        list.findViewById(R.id.ll_cancle).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(GeneralRecruitmentActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
