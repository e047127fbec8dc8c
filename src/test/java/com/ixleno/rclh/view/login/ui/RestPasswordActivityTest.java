/*
 * Drives the forgotten-password flow against the test server. The sign-in screen's forget link
 * opens the reset screen, where the code the server logged for the phone is typed back and a new
 * password is set twice. The test then checks the stored account row. It also checks that the
 * success dialog's button leads to the code sign-in screen, and that signing in with the new
 * password finishes the sign-in screen and opens the main screen.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.sentCode;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RestPasswordActivityTest extends AppTest {

    @Test
    public void resetsThePasswordWithTheSentCodeThenTheNewOneSignsIn() {
        // Seeds the account whose password the flow replaces; the assertion after the dialog reads
        // this same row back by phone.
        PwdLoginActivityTest.account("13400000001", "1");
        PwdLoginActivity login = Robolectric.buildActivity(PwdLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class)).setup().get();
        click(login, R.id.tv_forget_pwd);
        // The reset screen is built from the intent the sign-in screen really started, so whatever
        // it puts in that intent reaches RestPasswordActivity as in the app.
        Intent intent = shadowOf(login).getNextStartedActivity();
        RestPasswordActivity screen = Robolectric.buildActivity(RestPasswordActivity.class, intent).setup().get();
        type(screen, R.id.genhuanshou_change_password, "13400000001");
        click(screen, R.id.huoquyanzhengma_changed);
        // sentCode polls the codes table, so the send-code tap above has to come first or the wait
        // never ends.
        type(screen, R.id.xgmmyzmicon, sentCode(server, "13400000001"));
        type(screen, R.id.shuruxinxidemima, "xyz98765");
        type(screen, R.id.shuruxinxidemimas, "xyz98765");
        click(screen, R.id.qzzwxqtoudi);
        // The save is answered off the test thread, so the test polls for the success dialog
        // before reading the store.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mmxgcganniu) != null);
        assertEquals("xyz98765", server.store.find("accounts", "phone", "13400000001").str("password"));
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.mmxgcganniu).performClick();
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), next());

        PwdLoginActivity again = PwdLoginActivityTest.signIn("13400000001", "xyz98765");
        waitFor(again::isFinishing);
        assertEquals(SecondMainActivity.class.getName(), next());
    }
}
