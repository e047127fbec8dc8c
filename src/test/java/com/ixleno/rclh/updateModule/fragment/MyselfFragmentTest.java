/*
 * Drives the Myself tab of the main screen against the in-process server store. The first test
 * seeds a certified HR account with a company and three jobs, then checks the header name,
 * company, certification state, online job count and the company link. The second test signs in
 * without seeding and checks that the gated sub-account entry opens a prompt dialog instead of a
 * screen, and that the prompt's button leads to CertificationActivity. Both tests go through
 * myself(). It has to run after the activity is set up, because it clicks the third tab and only
 * then reads the fragment's view.
 */
package com.ixleno.rclh.updateModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.view.company.CompanyDetailsActivity;
import com.ixleno.rclh.view.login.ui.CertificationActivity;
import com.jpeng.jptabbar.JPTabBar;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyselfFragmentTest extends AppTest {

    /** Starts the main screen, switches to the Myself tab and waits for the certification state. */
    public static View myself(SecondMainActivity main) {
        JPTabBar tabs = main.findViewById(R.id.jtb_JPTabBar);
        tabs.getChildAt(2).performClick();
        View page = null;
        // Scans every attached fragment, so if several MyselfFragment instances are attached, the
        // last one found wins. If none is attached, page stays null and the test fails on the next
        // line.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyselfFragment) {
                page = fragment.getView();
            }
        }
        TextView state = page.findViewById(R.id.tv_certification);
        // The certification label is filled asynchronously, so waiting for it to become non-empty
        // gives the fragment's load time to run before callers read the page.
        waitFor(() -> state.getText().length() > 0);
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void myselfShowsStoredHrCompanyMembershipAndOnlineJobsOfCertifiedCompany() {
        Store.Row account = signIn();
        account.put("humanName", "张伟");
        account.put("enterPosition", "招聘主管");
        // These account values, together with the enterprise row below, are what the certified
        // state and the visible iv_vip_scale icon checked further down rest on.
        account.put("enterCondition", "1");
        account.put("memberId", "1");
        server.store.insert("enterprises", Map.of("enterId", "501", "humanId", account.str("humanId"), "enterName", "西安星河科技有限公司"));
        // Three jobs are seeded: two with jobCondition 1 and one with jobCondition 0. The expected
        // "2个在线职位" shows that only jobCondition 1 is counted, whatever the jobAttribute.
        server.store.insert("jobs", Map.of("humanId", account.str("humanId"), "jobAttribute", "0", "jobCondition", "1"));
        server.store.insert("jobs", Map.of("humanId", account.str("humanId"), "jobAttribute", "2", "jobCondition", "1"));
        server.store.insert("jobs", Map.of("humanId", account.str("humanId"), "jobAttribute", "1", "jobCondition", "0"));
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        View page = myself(main);
        // The company name and the VIP icon arrive later than the certification label that
        // myself() waited on, so a second wait is needed before asserting.
        waitFor(() -> text(page, R.id.tv_company_name).length() > 0 && page.findViewById(R.id.iv_vip_scale).getVisibility() == View.VISIBLE);
        // The displayed name is humanName and enterPosition joined with "·".
        assertEquals("张伟·招聘主管", text(page, R.id.tv_HR_name));
        assertEquals("西安星河科技有限公司", text(page, R.id.tv_company_name));
        assertEquals("已认证", text(page, R.id.tv_certification));
        assertEquals("2个在线职位", text(page, R.id.tv_my_send));

        page.findViewById(R.id.ll_company_message).performClick();
        assertEquals(CompanyDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gatedEntryOfUncertifiedCompanyShowsCertificationPromptInstead() {
        signIn();
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        View page = myself(main);
        assertEquals("未认证", text(page, R.id.tv_certification));
        assertEquals("请认证您的企业资质信息", text(page, R.id.tv_HR_name));

        // For an uncertified account this click must start no activity. The prompt shown is the
        // latest dialog, and its bt_refund button is what starts CertificationActivity.
        page.findViewById(R.id.ll_sub_account_management).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.company_info_type2), ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.bt_refund).performClick();
        assertEquals(CertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
