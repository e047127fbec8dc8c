/*
 * Drives the app's main screen under Robolectric: the tab bar, the account values it copies into
 * SharedPre, the push message dialog and the home banner's publishing checks. start() is also used
 * by other tests and returns only once the home tab's bole list has an adapter and at least one
 * row, so later steps don't race the first load. shownDialog() and tapFirstBanner() read the
 * newest Robolectric dialog and started intent. That is why each banner case signs in again and
 * starts a fresh main screen before its own tap.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.barod.LocalBroadcastManager;
import com.ixleno.rclh.post.activity.PostActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.TechnologicalProcessActivity;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.message.SystemMessageActivity;
import com.jpeng.jptabbar.JPTabBar;
import com.youth.banner.Banner;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SecondMainActivityTest extends AppTest {

    /** Starts the main screen as the start does and waits for the home tab's boles. */
    static SecondMainActivity start() {
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        RecyclerView boles = main.findViewById(R.id.rv_recyclerView);
        waitFor(() -> boles.getAdapter() != null && boles.getChildCount() > 0);
        return main;
    }

    /**
     * Returns the newest dialog only while it is still showing, so a dismissed one counts as none;
     * it is null when no dialog was created at all.
     */
    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void mainScreenShowsThreeTabsAndKeepsWalletAndCreditOfStoredAccount() {
        Store.Row account = signIn();
        // The stored balance "1280.5" must come back from SharedPre as "1280.50" with two
        // decimals, and the enterprise row's credit "75" as the int 75.
        account.put("balance", "1280.5");
        server.store.insert("enterprises", Map.of("humanId", account.str("humanId"), "enterCredit", "75"));
        account.put("isVoucher", "1");
        SecondMainActivity main = start();

        JPTabBar tabs = main.findViewById(R.id.jtb_JPTabBar);
        assertEquals(3, tabs.getChildCount());
        String[] titles = {"首页", "消息", "我的"};
        for (int i = 0; i < 3; i++) {
            // Each tab child holds a column whose second child is the title TextView; the loop
            // relies on that layout.
            ViewGroup column = (ViewGroup) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
            assertEquals(titles[i], ((TextView) column.getChildAt(1)).getText().toString());
        }
        // Wallet and credit reach SharedPre only after start() returns, so they are waited for;
        // the voucher flag is asserted after that wait.
        waitFor(() -> "1280.50".equals(SharedPre.getbalancemoney()) && SharedPre.getenterCredit() == 75);
        assertEquals(1, SharedPre.getIsVoucher());
    }

    @Test
    public void pushMessageDialogOpensTheScreenItsTypeNames() {
        signIn();
        SecondMainActivity main = start();
        String[][] cases = {
                {"{\"state\":\"0\",\"content\":\"系统通知\"}", SystemMessageActivity.class.getName()},
                {"{\"state\":\"2\",\"stateType\":\"6\",\"typeId\":\"88\",\"content\":\"职位进展\"}", MyRecomListActivity.class.getName()},
                {"{\"state\":\"4\",\"stateType\":\"2\",\"typeId\":\"77\",\"content\":\"保荐进展\"}", TechnologicalProcessActivity.class.getName()},
        };
        for (String[] c : cases) {
            // Each case sends its JSON message through the app's LocalBroadcastManager under the
            // action the main screen listens for. It then settles so the dialog can show before
            // its R.id.lin row is clicked.
            LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION").putExtra("message", c[0]));
            settle(100);
            Dialog dialog = shownDialog();
            dialog.findViewById(R.id.lin).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(c[1], opened.getComponent().getClassName());
            // The job progress message (state 2, stateType 6) opens the list with wanfedType "1"
            // and page "2". The state 4 message opens TechnologicalProcessActivity with a bundle
            // holding boleHelpListId "77", the message's typeId, and resumeType 2.
            if (c[1].equals(MyRecomListActivity.class.getName())) {
                assertEquals("1", opened.getStringExtra("wanfedType"));
                assertEquals("2", opened.getStringExtra("page"));
            } else if (c[1].equals(TechnologicalProcessActivity.class.getName())) {
                assertEquals("77", opened.getBundleExtra("data").getString("boleHelpListId"));
                assertEquals(2, opened.getBundleExtra("data").getInt("resumeType"));
            }
        }
        // A collection message (state 6) shows nothing.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION").putExtra("message", "{\"state\":\"6\",\"content\":\"收藏\"}"));
        settle(100);
        // Null needs no dialog showing at all, so the dialogs from the cases above must be gone by
        // this point for the state 6 check to hold.
        assertNull(shownDialog());
    }

    /**
     * The main screen's publishing entry (the home banner "普通招聘"): a credit of 40 or lower shows
     * the credit dialog, a company at its membership's job limit the upgrade offer, otherwise the
     * general post form opens.
     */
    @Test
    public void bannerReleaseChecksCreditAndJobLimitBeforeTheGeneralPostForm() {
        signIn();
        // The first account has no enterprise row and its credit is waited to be 60; with no
        // stored jobs the banner goes straight to PostActivity with type 1.
        SecondMainActivity main = tapFirstBanner(60);
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("type", 0));

        Store.Row lowCredit = signIn();
        // Credit 40 is the boundary of the 40-or-lower rule, so nothing starts and the credit
        // dialog's R.id.wffbqd button leads to CreditActivity instead.
        server.store.insert("enterprises", Map.of("humanId", lowCredit.str("humanId"), "enterCredit", "40"));
        main = tapFirstBanner(40);
        assertNull(shadowOf(main).getNextStartedActivity());
        shownDialog().findViewById(R.id.wffbqd).performClick();
        assertEquals(CreditActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Store.Row atLimit = signIn();
        // Three general jobs (jobAttribute "0", jobCondition "1") put this account at its limit,
        // so the same dialog button reads 开通会员 and no screen starts.
        for (int i = 0; i < 3; i++) {
            server.store.insert("jobs", Map.of("humanId", atLimit.str("humanId"), "jobAttribute", "0", "jobCondition", "1"));
        }
        main = tapFirstBanner(60);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("开通会员", ((TextView) shownDialog().findViewById(R.id.wffbqd)).getText().toString());
    }

    /** Starts the main screen, waits for the account's credit and taps the first banner. */
    private static SecondMainActivity tapFirstBanner(int credit) {
        // The credit is waited for first because the banner's check reads it from SharedPre;
        // tapping earlier would judge whatever value was stored before.
        SecondMainActivity main = start();
        waitFor(() -> SharedPre.getenterCredit() == credit);
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.mBanner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        // The Banner's first child is its ViewPager. Item 0 is selected without animation before
        // child 0 is clicked, and the settle lets the resulting dialog or intent appear before the
        // caller checks it.
        pages.setCurrentItem(0, false);
        pages.getChildAt(0).performClick();
        settle(300);
        return main;
    }
}
