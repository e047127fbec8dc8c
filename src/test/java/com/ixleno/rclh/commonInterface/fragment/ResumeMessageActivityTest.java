/*
 * Checks the résumé viewer opened from a job's matches. Adding a résumé to the cart stores a cart
 * row and raises the count. A member then passes the next résumé's screening at no charge. The
 * test reaches the viewer through the intent the match list starts, then reads the store after
 * each click.
 */
package com.ixleno.rclh.commonInterface.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivity;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivityTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ResumeMessageActivityTest extends AppTest {

    private static String text(ResumeMessageActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addingAMatchedResumeToTheCartRaisesTheCountAndAMemberPassesTheNext() {
        Store.Row account = signIn();
        // vipLevel is set before the job and matches are made, and the screening below is expected
        // to cost "0.00" for this member.
        account.put("vipLevel", "1");
        Store.Row job = HasRecommendedActivityTest.postJob(account);
        HasRecommendedActivity matches = HasRecommendedActivityTest.openMatches(job, "1");

        // A tap on the first card opens the résumés one by one, starting with it
        RecyclerView list = matches.findViewById(R.id.rc_myRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_back_two).performClick();
        Intent intent = shadowOf(matches).getNextStartedActivity();
        ResumeMessageActivity screen = Robolectric.buildActivity(ResumeMessageActivity.class, intent).setup().get();
        // A non-empty stored balance is taken as the sign that the first résumé has loaded.
        waitFor(() -> !SharedPre.getbalancemoney().isEmpty());
        // "1/2" means the first of two matched résumés is shown.
        assertEquals("1/2", text(screen, R.id.tv_count));
        assertEquals("筛选通过", text(screen, R.id.tv_resume_pass));

        // 加入购物车: stored in the HR's cart for the job, the count goes up, the button is spent
        screen.findViewById(R.id.tv_add_shop_car).performClick();
        waitFor(() -> "1".equals(text(screen, R.id.tv_shop_car_count)));
        List<Store.Row> cart = server.store.where("cart", "humanId", account.str("humanId"));
        assertEquals(1, cart.size());
        assertEquals("5001", cart.get(0).str("librId"));
        assertEquals(job.str("jobId"), cart.get(0).str("wanfedId"));
        // The first résumé, 5001, is stored with a commission of "120.00" and the job's id as
        // wanfedId.
        assertEquals("120.00", cart.get(0).str("commission"));
        // Once added, the cart button stops being clickable for that résumé.
        assertFalse(screen.findViewById(R.id.tv_add_shop_car).isClickable());

        // The next résumé: a member passes its screening for nothing
        settle(600);
        screen.findViewById(R.id.iv_xiayige).performClick();
        settle(600);
        // Progress 2 shows the second résumé, for which the cart button is clickable again.
        assertEquals(2, ((ProgressBar) screen.findViewById(R.id.my_ProgressBar)).getProgress());
        assertTrue(screen.findViewById(R.id.tv_add_shop_car).isClickable());
        screen.findViewById(R.id.tv_resume_pass).performClick();
        // The wait holds until the latest dialog carries a pass view, which marks the screening
        // result dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pass) != null);
        Dialog passed = ShadowDialog.getLatestDialog();
        assertEquals("筛选通过", ((TextView) passed.findViewById(R.id.pass)).getText().toString());
        Store.Row screening = server.store.find("screenings", "resumeId", "5002");
        assertEquals(job.str("jobId"), screening.str("jobWanfedId"));
        // The member's screening of résumé 5002 is stored at price "0.00".
        assertEquals("0.00", screening.str("price"));
    }
}
