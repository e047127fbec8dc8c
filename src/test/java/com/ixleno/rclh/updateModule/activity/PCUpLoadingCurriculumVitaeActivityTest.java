/*
 * Covers logging in on a PC by scanning a QR code. The scan button starts the XQRCode scanner for
 * a result, and the test hands back made-up scan results. Content like "hello" is refused with a
 * toast and nothing is posted. A token built from the account's humanId is posted: its pcLogins
 * row is marked scanned, ResultActivity opens with the token, and the scan screen finishes.
 * Confirming on ResultActivity, which shows the stored humanName, marks the row confirmed with the
 * account's humanId and starts nothing further.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.xuexiang.xqrcode.XQRCode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PCUpLoadingCurriculumVitaeActivityTest extends AppTest {

    /**
     * Builds the intent the scanner returns on success, with the scanned text as its data.
     */
    private static Intent scanned(String content) {
        return new Intent().putExtra(XQRCode.RESULT_TYPE, XQRCode.RESULT_SUCCESS).putExtra(XQRCode.RESULT_DATA, content);
    }

    @Test
    public void scannedQrContentIsPostedAndResultActivityConfirmsTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        SharedPre.setString("humanName", "王经理");
        PCUpLoadingCurriculumVitaeActivity screen = Robolectric.buildActivity(PCUpLoadingCurriculumVitaeActivity.class,
                new Intent(app, PCUpLoadingCurriculumVitaeActivity.class)).setup().get();
        assertEquals("PC登录", ((TextView) screen.findViewById(R.id.title_biaoti)).getText().toString());
        screen.findViewById(R.id.btn_click_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(XQRCode.ACTION_SCAN, scan.intent.getAction());
        // The scanner start is recorded on the application as well; consuming it here lets the
        // later poll find only ResultActivity.
        assertEquals(XQRCode.ACTION_SCAN, shadowOf(app).getNextStartedActivity().getAction());

        // Content that is neither a login code nor a web link is not posted.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, scanned("hello"));
        assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
        // The refused content leaves the pcLogins table empty, so nothing reached the server.
        assertTrue(server.store.table("pcLogins").isEmpty());

        String token = "ruihaoData-" + account.str("humanId") + "-7f3a";
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, scanned(token));
        // The post is answered later, so the test polls until ResultActivity has been started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(token, result.getStringExtra("result"));
        assertEquals("scanned", server.store.find("pcLogins", "token", token).str("status"));
        assertTrue(screen.isFinishing());

        ResultActivity confirm = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("王经理", ((TextView) confirm.findViewById(R.id.resultUName)).getText().toString());
        settle(600);
        confirm.findViewById(R.id.resultConfirmBtn).performClick();
        waitFor(confirm::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        Store.Row login = server.store.find("pcLogins", "token", token);
        assertEquals("confirmed", login.str("status"));
        assertEquals(account.str("humanId"), login.str("humanId"));
        // After the confirmation no further screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
