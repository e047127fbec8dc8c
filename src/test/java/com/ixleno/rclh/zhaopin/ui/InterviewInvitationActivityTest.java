/*
 * Sends a paid interview invitation from the résumé web page of a recommended candidate and checks
 * what the store keeps. Both tests run invite, which seeds a help row and a recommendation row. It
 * then starts InterviewInvitationActivity from the page's button, fills the form, pays 80 from the
 * balance and returns the stored address. The two tests differ only in whether the place comes
 * through the address search.
 */
package com.ixleno.rclh.zhaopin.ui;

import static com.ixleno.rclh.videocall.ui.videolayout.ChooseInterviewMethodActivityTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class InterviewInvitationActivityTest extends AppTest {

    @Test
    public void invitationFromTheResumePageWithTheSearchedAddressIsPaidAndStored() {
        assertEquals("碑林区南大街1号3楼", invite(true));
    }

    /** Without a search, the address that the résumé page hands on is the one sent. */
    @Test
    public void invitationWithThePresetAddressSendsIt() {
        assertEquals("北京市朝阳区3楼", invite(false));
    }

    /** Invites the candidate from the résumé page, paid from the balance; the address stored. */
    private String invite(boolean search) {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        // The balance is set on the account row and in SharedPre under balancemoney, so both start
        // at 500.00.
        account.put("balance", "500.00");
        SharedPre.setString("balancemoney", "500.00");
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "202");
        values.put("jobWanfedId", "7002");
        values.put("status", "1");
        Store.Row help = server.store.insert("helps", values);
        values = new LinkedHashMap<>();
        // The recommendation points at the help row by its id. Its own id is the centreId handed
        // to the page and later the interview's boleHelpListId.
        values.put("boleHelpId", help.str("id"));
        values.put("name", "周舟");
        values.put("status", "0");
        Store.Row candidate = server.store.insert("recommendations", values);

        // The résumé page of the recruitment feedback for a smart-help résumé
        Intent page = new Intent(app, H5webview.class).putExtra("title", "简历预览")
                .putExtra("url", "https://www.resume.example/boleResumues/resumes.html?judge=1&resumeId=5&urls=2")
                .putExtra("centreId", candidate.str("id")).putExtra("jonleixin", "1").putExtra("commission", "80")
                .putExtra("WorkAddressDetails", "北京市朝阳区").putExtra("ResumeType", 1).putExtra("Status", "0").putExtra("num", "1");
        H5webview web = Robolectric.buildActivity(H5webview.class, page).setup().get();
        // The page's button starts InterviewInvitationActivity. The screen is built from that
        // exact intent, so it gets the page's extras.
        web.findViewById(R.id.yitoudimianshi).performClick();
        InterviewInvitationActivity screen = Robolectric.buildActivity(InterviewInvitationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // With search, the interview place comes through the address search (district from the
        // region picker)
        if (search) {
            InvitationActivityTest.pickPlace(screen);
        }

        ((EditText) screen.findViewById(R.id.input_edit)).setText("3楼");
        ((EditText) screen.findViewById(R.id.lianxiren)).setText("王经理");
        ((EditText) screen.findViewById(R.id.lianxidianhua)).setText("13912345678");
        settle(600);
        pickTime(screen.findViewById(R.id.qyzhaopinjinrugongzuozhaopin));
        // The stored auTime carries seconds, so :00 is added to the minute-precision text on
        // screen.
        String time = ((TextView) screen.findViewById(R.id.nianxianzhaopin)).getText().toString() + ":00";
        screen.findViewById(R.id.querenbingfasongtoudi).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The charge shown is the page's commission extra, 80.
        assertEquals("80元", ((TextView) pay.findViewById(R.id.tv_ticket_sum)).getText().toString());
        ((CheckBox) pay.findViewById(R.id.ye_check_box)).setChecked(true);
        settle(600);
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview).performClick();
        assertTrue(screen.isFinishing());
        // After the final confirm, both the invitation screen and the résumé page finish.
        assertTrue(web.isFinishing());

        List<Store.Row> interviews = server.store.where("interviews", "boleHelpListId", candidate.str("id"));
        assertEquals(1, interviews.size());
        assertEquals(time, interviews.get(0).str("auTime"));
        assertEquals("2", candidate.str("status"));
        // 500.00 less 80 leaves 420.00, and the candidate's status has moved from 0 to 2.
        assertEquals("420.00", account.str("balance"));
        // With the search, the address is district, street and floor run together. Without it, the
        // page's WorkAddressDetails is followed straight by 3楼.
        return interviews.get(0).str("workArdessDe");
    }
}
