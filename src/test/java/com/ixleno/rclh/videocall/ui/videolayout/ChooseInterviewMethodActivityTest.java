/*
 * Walks one on-site interview invitation from the résumé web page through payment, storage and
 * display, then edits it into a video interview. The test seeds a bole help row and a candidate
 * recommendation, opens H5webview with the extras a pending résumé carries, and follows the
 * started ChooseInterviewMethodActivity through its validation toasts, rules dialog and payment
 * dialog. It checks the stored interview row, the candidate status and the balance, then opens
 * InterViewSeeActivity with the stored newsId. Finally it reopens the method screen in its "修改面试"
 * mode to check that the same row is updated in place with no second charge. clickText and
 * pickTime find dialog buttons by their text.
 */
package com.ixleno.rclh.videocall.ui.videolayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.message.InterViewSeeActivity;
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
import org.robolectric.shadows.ShadowToast;

public class ChooseInterviewMethodActivityTest extends AppTest {

    /** Clicks the view of the dialog (or screen) that shows the text. */
    public static boolean clickText(View view, String text) {
        // Compares the whole text exactly, so a longer label that only contains the text does not
        // match. The result is what performClick reports, which is true only when a click listener
        // ran.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order, so only the first matching view is clicked and
            // the search stops there.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Returns false when neither this view nor any descendant matched, and pickTime turns that
        // into a test failure.
        return false;
    }

    /** Opens the screen's time picker and confirms the time it opens at (12 hours from now). */
    public static void pickTime(View field) {
        field.performClick();
        // The picker is taken as the latest dialog, so no other dialog may open between the field
        // click and this line.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        settle(600);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void onSiteInvitationIsPaidStoredAndShownThenChanged() {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        // The balance is set both on the server account and in SharedPre under balancemoney, so
        // the client side and the server charge both start from 500.00.
        account.put("balance", "500.00");
        SharedPre.setString("balancemoney", "500.00");
        SharedPre.setInt("isVoucher", 1);
        // A bole recommended a candidate for the HR's job (as BoleApi keeps them)
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("boleId", "201");
        values.put("jobWanfedId", "7001");
        values.put("status", "1");
        // The help row's generated id links the recommendation through boleHelpId. The
        // recommendation's own id is then passed as centreId, and is later matched as
        // boleHelpListId on the interview.
        Store.Row help = server.store.insert("helps", values);
        values = new LinkedHashMap<>();
        values.put("boleHelpId", help.str("id"));
        values.put("name", "钱多多");
        values.put("status", "0");
        Store.Row candidate = server.store.insert("recommendations", values);

        // The résumé page of the recruitment feedback (pending tab) for a quick-recommendation résumé
        Intent page = new Intent(app, H5webview.class).putExtra("title", "简历预览")
                .putExtra("url", "https://www.resume.example/boleResumues/resumes.html?judge=1&humanId=9&urls=2")
                .putExtra("centreId", candidate.str("id")).putExtra("jonleixin", "2")
                .putExtra("WorkAddressDetails", "西安市雁塔区科技路1号").putExtra("commission", "100")
                .putExtra("ResumeType", 2).putExtra("Status", "0").putExtra("num", "1");
        H5webview web = Robolectric.buildActivity(H5webview.class, page).setup().get();
        web.findViewById(R.id.yitoudimianshi).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        ChooseInterviewMethodActivity screen = Robolectric.buildActivity(ChooseInterviewMethodActivity.class, opened).setup().get();

        // The screen's own checks: a contact, then a time
        screen.findViewById(R.id.tv_scene_interview).performClick();
        settle(600);
        // After on-site was chosen above, submitting with empty fields reports the missing contact
        // first. The missing time is only reported once the contact and phone are filled.
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_contacts)).setText("王经理");
        ((EditText) screen.findViewById(R.id.et_contacts_phone)).setText("13912345678");
        settle(600);
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择面试时间", ShadowToast.getTextOfLatestToast());

        settle(600);
        pickTime(screen.findViewById(R.id.et_interview_time));
        // The field shows the time without seconds, so ":00" is appended to match the stored
        // auTime.
        String time = text(screen.getWindow().getDecorView(), R.id.et_interview_time) + ":00";
        ((EditText) screen.findViewById(R.id.et_remarks)).setText("请带上作品集");
        screen.findViewById(R.id.btn_ok).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        // Sending from the rules dialog leads on to the payment dialog picked up next.
        rules.findViewById(R.id.tv_send_invitation).performClick();
        // No voucher on the account: that attempt fails, then the balance pays
        Dialog voucher = ShadowDialog.getLatestDialog();
        ((CheckBox) voucher.findViewById(R.id.djj_check_box)).setChecked(true);
        // isVoucher was set to 1 locally, yet the server refuses the voucher payment. The test
        // therefore repeats submit, rules and payment with the balance box checked.
        voucher.findViewById(R.id.tv_go_pay).performClick();
        waitFor(() -> "代金券余额不足".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.btn_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_invitation).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.ye_check_box)).setChecked(true);
        pay.findViewById(R.id.tv_go_pay).performClick();
        // Success shows a dialog holding resume_screen_interview, and clicking it closes both the
        // method screen and the résumé web page.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.resume_screen_interview).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(web.isFinishing());

        List<Store.Row> interviews = server.store.where("interviews", "boleHelpListId", candidate.str("id"));
        assertEquals(1, interviews.size());
        Store.Row interview = interviews.get(0);
        assertEquals("1", interview.str("inviteType"));
        assertEquals(time, interview.str("auTime"));
        assertEquals("西安市雁塔区科技路1号", interview.str("workArdessDe"));
        // The candidate moves from status 0 to 2, and 100.00 is taken from 500.00, leaving 400.00,
        // which matches the commission extra of 100. The on-site choice is stored as inviteType 1.
        assertEquals("2", candidate.str("status"));
        assertEquals("400.00", account.str("balance"));

        // The bole's news of the candidate opens the interview
        InterViewSeeActivity see = Robolectric.buildActivity(InterViewSeeActivity.class, new Intent(app, InterViewSeeActivity.class)
                .putExtra("newsId", interview.str("newsId")).putExtra("boleNewsNick", "boleNewsNick")).setup().get();
        // The decor view is used as root because the text helper looks views up from any root.
        View root = see.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.inter_view_time).isEmpty());
        assertEquals(time, text(root, R.id.inter_view_time));
        assertEquals("西安市雁塔区科技路1号", text(root, R.id.inter_view_address));
        // Contact name and phone are shown joined with "-".
        assertEquals("王经理-13912345678", text(root, R.id.inter_view_contacts));
        assertEquals("请带上作品集", text(root, R.id.inter_view_remarks));

        // 修改面试 from the process detail: a video interview with another contact
        Intent change = new Intent(app, ChooseInterviewMethodActivity.class).putExtra("boleHelpListId", candidate.str("id"))
                .putExtra("commission", "100").putExtra("jobId", "9").putExtra("jonleixin", 2)
                .putExtra("isPay", "修改面试").putExtra("newsId", interview.str("newsId"));
        ChooseInterviewMethodActivity edit = Robolectric.buildActivity(ChooseInterviewMethodActivity.class, change).setup().get();
        // settle(1000) gives the edit screen's start-up work time to finish before its fields are
        // changed.
        settle(1000);
        edit.findViewById(R.id.tv_video_interview).performClick();
        ((EditText) edit.findViewById(R.id.et_contacts)).setText("李主管");
        ((EditText) edit.findViewById(R.id.et_contacts_phone)).setText("13987654321");
        ((EditText) edit.findViewById(R.id.et_remarks)).setText("视频面试，请提前调试设备");
        settle(600);
        pickTime(edit.findViewById(R.id.et_interview_time));
        edit.findViewById(R.id.btn_ok).performClick();
        // In edit mode, sending from the rules dialog finishes the screen with no payment dialog
        // in between.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_invitation).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still one row, so the edit updates the existing interview rather than inserting a new
        // one. The held interview row shows the new video inviteType 2, contact and remarks.
        assertEquals(1, server.store.where("interviews", "boleHelpListId", candidate.str("id")).size());
        assertEquals("2", interview.str("inviteType"));
        assertEquals("李主管", interview.str("auPeople"));
        assertEquals("视频面试，请提前调试设备", interview.str("auDescribe"));
        // The balance stays at 400.00, so the change was not charged again.
        assertEquals("400.00", account.str("balance"));
    }
}
