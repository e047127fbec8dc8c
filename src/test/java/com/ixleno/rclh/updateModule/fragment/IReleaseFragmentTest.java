/*
 * Hosts IReleaseFragment in a plain FragmentActivity with two jobs stored for the signed-in
 * account. The page shows the first stored hire as its marquee headline and lists the jobs in
 * reverse of the order they were stored. Filtering by 猎聘 leaves no jobs, shows the no-data panel
 * and hides the add button. The panel's post link, through a dialog button, opens PostActivity
 * with type 3.
 */
package com.ixleno.rclh.updateModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.post.activity.PostActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.IReleaseActivityTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * IReleaseFragment is the release list as a page: no screen of the app holds it, so the test puts
 * it in a plain activity.
 */
public class IReleaseFragmentTest extends AppTest {

    @Test
    public void pageShowsHeadlinesAndStoredJobsByTypeAndPostsFromItsEmptyPanel() {
        Store.Row account = signIn();
        IReleaseActivityTest.storeJob(account, "0", "Java开发工程师");
        IReleaseActivityTest.storeJob(account, "1", "销售经理");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IReleaseFragment()).commitNow();
        TextView marquee = host.findViewById(R.id.mMarqueeView);
        RecyclerView list = host.findViewById(R.id.rc_myRecyclerView);
        waitFor(() -> list.getChildCount() == 2 && marquee.getText().length() > 0);
        Store.Row hire = server.store.table("hires").get(0);
        // The headline is built from the table's first hire: 恭喜, then candidateName, then 入职, then
        // enterName.
        assertEquals("恭喜" + hire.str("candidateName") + "入职" + hire.str("enterName"), marquee.getText().toString());
        assertEquals(List.of("销售经理", "Java开发工程师"), IReleaseActivityTest.names(list));

        settle(600);
        host.findViewById(R.id.ll_jobType).performClick();
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        waitFor(() -> types.getChildCount() == 4);
        // Item 3 is the fourth type, 猎聘; neither stored job has it, so the list empties and the
        // no-data panel appears.
        types.getChildAt(3).performClick();
        View noData = host.findViewById(R.id.ll_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("猎聘", ((TextView) host.findViewById(R.id.tv_jobType)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.iv_addPos).getVisibility());

        settle(600);
        // settle(600) before this click spaces it from the filter pick; the dialog's
        // R.id.bt_refund button is what starts the form.
        host.findViewById(R.id.tv_post_a_job).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_refund).performClick();
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), form.getComponent().getClassName());
        // Posting from the 猎聘 empty panel asks for the type 3 form, matching the filter's fourth
        // position.
        assertEquals(3, form.getIntExtra("type", 0));
    }
}
