/*
 * Checks the change-password screen from start to finish. The header masks the stored phone, and a
 * malformed password is stopped before any request. A verification code is then requested and read
 * back from the test server's codes table. A wrong code leaves the stored password as it was, and
 * the sent code replaces it. Confirming the success dialog signs the user out, opens code login
 * and leaves no code row for the phone.
 */
package com.ixleno.rclh.view.shezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordActivityTest extends AppTest {

    @Test
    public void newPasswordIsStoredOnlyWithTheCodeSentToThePhone() {
        Store.Row account = signIn();
        String phone = account.str("phone");
        // The header reads humanPhone from preferences, so it must be set before the activity is
        // built.
        SharedPre.setString("humanPhone", phone);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().get();
        // Masking keeps the first three and last four digits of an 11-digit number, so 13800001111
        // shows as 138****1111.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) screen.findViewById(R.id.genhuanshou_change_password)).getText().toString());
        EditText password = screen.findViewById(R.id.shuruxinxidemima);
        EditText code = screen.findViewById(R.id.xgmmyzmicon);

        // A password outside the rule (8-20 letters and digits) is not sent.
        password.setText("abc");
        code.setText("123456");
        // This click comes before any code has been requested, so the refusal comes from the
        // screen's own password check.
        screen.findViewById(R.id.qzzwxqtoudi).performClick();
        assertEquals("请输入的密码，不能小于6位，或者大于20位，并且必须是字母和汉字", ShadowToast.getTextOfLatestToast());

        settle(350);
        screen.findViewById(R.id.huoquyanzhengma_changed).performClick();
        // The code is generated on the server, so the test waits for its row and reads it rather
        // than guessing it.
        waitFor(() -> server.store.find("codes", "phone", phone) != null);
        String sent = server.store.find("codes", "phone", phone).str("code");

        // A wrong code is refused and the password stays.
        password.setText("newpass123");
        // Picks whichever of two fixed codes differs from the sent one, so the wrong-code branch
        // is taken whatever code was generated.
        code.setText(sent.equals("111111") ? "222222" : "111111");
        settle(350);
        screen.findViewById(R.id.qzzwxqtoudi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // account is the store's row, so this checks the server-side password after the refused
        // attempt.
        assertEquals("abc123", account.str("password"));

        // The code that was sent changes it; the user then signs in again.
        code.setText(sent);
        settle(350);
        screen.findViewById(R.id.qzzwxqtoudi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mmxgcganniu) != null);
        assertEquals("newpass123", account.str("password"));
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.mmxgcganniu).performClick();
        assertEquals(AuthenticationCodeLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // After the dialog's button, the stored humanId is an empty string and the used code's row
        // is gone from the codes table.
        assertEquals("", SharedPre.getHumanId());
        assertNull(server.store.find("codes", "phone", phone));
    }
}
