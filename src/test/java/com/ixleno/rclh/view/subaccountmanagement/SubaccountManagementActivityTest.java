/*
 * Covers the sub-account management list. The list is reached from the Myself tab of a certified
 * member company. A sub-account is added through a dialog validated by phone format and SMS code,
 * and its list rows open the information and postings screens. Adding is gated by membership
 * level. member and text are shared with the other tests of the package. member sets the level
 * both on the server's account and in the local vip_level preference, and the second test changes
 * both together when raising the level.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.jpeng.jptabbar.JPTabBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SubaccountManagementActivityTest extends AppTest {

    /** The main account with a membership: the server's memberId and the level the Myself tab stores. */
    public static Store.Row member(String vipLevel) {
        // signIn returns the main account's row, which the level is then written onto.
        Store.Row account = signIn();
        account.put("memberId", vipLevel);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "vip_level", vipLevel);
        return account;
    }

    public static String text(View parent, int id) {
        // Throws if the id is absent, since findViewById then returns null, or if the view is not
        // a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void subAccountIsAddedWithTheCodeSentToItsPhoneAndListed() {
        Store.Row main = signIn();
        main.put("memberId", "3");
        // enterCondition "1" is what makes the Myself tab show the certified label that is waited
        // for below.
        main.put("enterCondition", "1");
        // the Myself tab of a certified company opens it
        SecondMainActivity home = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        ((JPTabBar) home.findViewById(R.id.jtb_JPTabBar)).getChildAt(2).performClick();
        waitFor(() -> home.findViewById(R.id.tv_certification) != null && text(home.getWindow().getDecorView(), R.id.tv_certification).equals("已认证"));
        home.findViewById(R.id.ll_sub_account_management).performClick();
        // The intent the tab started is fed into a new controller, which is kept so the activity's
        // lifecycle can be driven later.
        ActivityController<SubaccountManagementActivity> opened = Robolectric.buildActivity(SubaccountManagementActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SubaccountManagementActivity screen = opened.get();
        // No sub-accounts exist yet, so the empty view must appear.
        waitFor(() -> screen.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.iv_add_account).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.editText_input_name) != null);
        Dialog add = ShadowDialog.getLatestDialog();
        type(add, R.id.editText_input_name, "赵敏");
        type(add, R.id.editText_input_post, "招聘专员");
        type(add, R.id.editText_input_new_phone_number, "1381234");
        type(add, R.id.editText_input_verification_code, "123456");
        add.findViewById(R.id.tv_determine).performClick();
        // A short number is refused by the phone check before the code is looked at.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(add, R.id.editText_input_new_phone_number, "13812345678");
        add.findViewById(R.id.tv_get_verification_code).performClick();
        // Requesting the code makes the server store a row in codes, and its real code is typed
        // back later.
        waitFor(() -> server.store.find("codes", "phone", "13812345678") != null);
        // reading the text in another app and coming back keeps the filled dialog
        opened.pause().stop().restart().start().resume();
        settle(1000);
        // After the pause, stop, restart and resume cycle, the same dialog object must still be
        // showing, so the fields typed earlier are kept.
        assertTrue(add.isShowing());
        type(add, R.id.editText_input_verification_code, server.store.find("codes", "phone", "13812345678").str("code"));
        settle(600);
        add.findViewById(R.id.tv_determine).performClick();
        // The success dialog is recognised by its tv_status view, and its own tv_determine closes
        // it so the list reloads.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_status) != null);
        Store.Row sub = server.store.find("accounts", "phone", "13812345678");
        assertEquals(main.str("humanId"), sub.str("parentHumanId"));
        assertEquals("赵敏", sub.str("humanName"));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        RecyclerView list = screen.findViewById(R.id.account_recycler);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("赵敏", text(row, R.id.tv_name));
        assertEquals("招聘专员", text(row, R.id.tv_job));
        // A new sub-account has no postings, so its recruitment count is 0.
        assertEquals("0", text(row, R.id.tv_recruitment));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_data).getVisibility());

        // The row body opens the information page with the sub-account's humanId, while the
        // separate recruitment area opens its postings.
        row.findViewById(R.id.ll_item).performClick();
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubAccountInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(sub.str("humanId"), info.getStringExtra("subHumanId"));
        row.findViewById(R.id.ll_recruitment).performClick();
        assertEquals(LookingNewPositionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void membershipDecidesWhetherAnotherSubAccountMayBeAdded() {
        Store.Row main = member("2");
        // The sub-accounts are added straight to the store without names, since only their number
        // matters to the limit.
        for (String phone : new String[]{"13800000001", "13800000002"}) {
            Store.Row sub = server.store.addAccount(phone, "");
            sub.put("parentHumanId", main.str("humanId"));
        }
        SubaccountManagementActivity screen = Robolectric.buildActivity(SubaccountManagementActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.account_recycler);
        waitFor(() -> list.getChildCount() == 2);
        // 铂金 holds two: the upgrade is offered
        screen.findViewById(R.id.iv_add_account).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // The dialog has no name field, so it is the upgrade offer and not the add form; its
        // action button opens the membership screen.
        assertNull(upgrade.findViewById(R.id.editText_input_name));
        upgrade.findViewById(R.id.btn_to_deal_with).performClick();
        assertEquals(NoOpenVipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // 钻石 at its four: the limit is reached
        main.put("memberId", "3");
        // The local preference is updated together with the server field so both agree on the new
        // level.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "vip_level", "3");
        for (String phone : new String[]{"13800000003", "13800000004"}) {
            server.store.addAccount(phone, "").put("parentHumanId", main.str("humanId"));
        }
        settle(600);
        screen.findViewById(R.id.iv_add_account).performClick();
        // Waiting for a dialog other than the earlier upgrade one; the new one must be the notice
        // with a btn_i_know button, not another upgrade offer.
        waitFor(() -> ShadowDialog.getLatestDialog() != upgrade);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_i_know));
    }
}
