/*
 * Seeds the signed-in account with a name, member level, due time and balance, then opens the
 * membership centre and checks what it renders from them. It checks the whole-number part of the
 * balance, the reformatted due date, the level's badge, and the first page's price and limits. It
 * also checks that the wallet entry opens MyWalletActivity. Reopening with memberId "99" checks
 * the non-member state, with the badge gone and the button offering to open membership.
 */
package com.ixleno.rclh.view.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.view.qianbao.MyWalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MemberCenterActivityTest extends AppTest {

    /**
     * Looks views up from the window's decor view, which holds the content view too.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void membershipCentreShowsTheStoredLevelItsLimitsAndTheBalance() {
        Store.Row account = signIn();
        account.put("humanName", "李经理");
        account.put("memberId", "1");
        account.put("dueTime", "2030-06-30 12:00:00");
        account.put("balance", "128.50");

        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberCenterActivity.class)).setup().get();
        View root = centre.getWindow().getDecorView();
        // The centre fills these fields after its requests return, so the wait covers the name,
        // the level page and the button text; every assertion below then sees a loaded page.
        waitFor(() -> !text(root, R.id.member_center_name).isEmpty() && !text(root, R.id.silver_sub).isEmpty()
                && text(root, R.id.member_upgrade).equals("立即续费"));
        // A stored "128.50" is shown as "128": only the integer part of the balance is displayed.
        assertEquals("128", text(root, R.id.balance));
        assertEquals("到期时间:2030年06月30日", text(root, R.id.menberCenter_dueTime));
        ImageView badge = root.findViewById(R.id.menber_center_vip);
        assertEquals(R.mipmap.baiyinvip, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // The first page is level 1: its price and limits (sub-accounts, jobs online).
        assertEquals("1980.00", text(root, R.id.silver_price));
        assertEquals("0", text(root, R.id.silver_sub));
        assertEquals("15", text(root, R.id.silver_post_online));
        root.findViewById(R.id.wodeqianbao).performClick();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // A non-member: no badge, and the page offers to open.
        account.put("memberId", "99");
        // A fresh activity reads the changed account row when it loads, so the new memberId takes
        // effect without touching the first centre.
        MemberCenterActivity again = Robolectric.buildActivity(MemberCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberCenterActivity.class)).setup().get();
        View root2 = again.getWindow().getDecorView();
        waitFor(() -> root2.findViewById(R.id.menber_center_vip).getVisibility() == View.GONE && text(root2, R.id.member_upgrade).equals("立即开通"));
    }
}
