/*
 * Checks the general job list that MyJobListActivity shows when its "id" extra is 1. With no jobs,
 * it shows the empty panel and hides the list. After one job of each attribute "0", "1" and "2" is
 * inserted and the screen is paused and resumed, the list appears in place of the panel and holds
 * only the attribute-"0" job. That job's row shows its title, its commission followed by 元, and
 * its update date in the same month-and-day form as the hunting list.
 */
package com.ixleno.rclh.view.fragment;

import static com.ixleno.rclh.view.fragment.HuntingAndHiringFragmentTest.job;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.MyJobListActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RecruitFragmentTest extends AppTest {

    @Test
    public void generalListShowsItsEmptyPanelThenOnlyTheGeneralPostings() {
        Store.Row account = signIn();
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication()); // as the start does for the fragments
        // The "id" extra of 1 makes the screen use its recruit ListView and empty panel, not the
        // hunting ones.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyJobListActivity.class).putExtra("id", 1);
        ActivityController<MyJobListActivity> mine = Robolectric.buildActivity(MyJobListActivity.class, intent).setup();
        MyJobListActivity list = mine.get();
        // Before any job exists, the empty panel becomes visible while the list stays hidden.
        waitFor(() -> list.findViewById(R.id.meiyouzhiwei).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.zhappinliebiao).getVisibility());

        Store.Row general = job(account, "0", "1", "2000");
        job(account, "1", "1", "3000");
        job(account, "2", "1", "40000");
        // Pausing and resuming makes the screen load again, and the new jobs are read on that
        // load.
        mine.pause().resume();
        ListView rows = list.findViewById(R.id.recruit);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.zhappinliebiao).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.meiyouzhiwei).getVisibility());
        // Of the three jobs inserted, only the one with attribute "0" is listed.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(general.str("jobId"), ((RecruitFragmentBeanRes.DataBean) rows.getAdapter().getItem(0)).getJobId());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Java开发工程师", ((TextView) row.findViewById(R.id.qzlbzhiwei)).getText().toString());
        // The commission "2000" of the job row is shown with 元 after it.
        assertEquals("2000元", ((TextView) row.findViewById(R.id.Commission_dddd)).getText().toString());
        String updated = general.str("updateTime");
        assertEquals(updated.substring(5, 7) + "月" + updated.substring(8, 10) + "日", ((TextView) row.findViewById(R.id.qzlbshijian)).getText().toString());
    }
}
