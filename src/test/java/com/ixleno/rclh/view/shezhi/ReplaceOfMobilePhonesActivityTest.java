/*
 * Walks through the two-step phone change. The first screen sends a code to the current number,
 * refuses a wrong code without moving on, and on the right code starts the second screen. There a
 * code for the new number is requested and entered. The account row then holds the new phone and a
 * different token, and the success dialog's button clears the session and opens code login. Codes
 * are read from the test server's codes table through codeFor.
 */
package com.ixleno.rclh.view.shezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

public class ReplaceOfMobilePhonesActivityTest extends AppTest {

    /**
     * Waits until the server has stored a code for this phone, then returns that code, so the test
     * never has to predict it.
     */
    private static String codeFor(String phone) {
        waitFor(() -> server.store.find("codes", "phone", phone) != null);
        return server.store.find("codes", "phone", phone).str("code");
    }

    @Test
    public void codesToTheOldThenTheNewNumberStoreTheNewPhoneAndEndTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        String oldPhone = account.str("phone");
        String token = account.str("token");
        SharedPre.setString("humanPhone", oldPhone);
        ReplaceOfMobilePhonesActivity first = Robolectric.buildActivity(ReplaceOfMobilePhonesActivity.class,
                new Intent(app, ReplaceOfMobilePhonesActivity.class)).setup().get();
        // The prompt masks the old number to its first three and last four digits; for example,
        // 13912345678 becomes 139****5678.
        assertEquals("请输入" + oldPhone.substring(0, 3) + "****" + oldPhone.substring(7) + "收到的验证码",
                ((TextView) first.findViewById(R.id.genhuanshou_dangqianPhone)).getText().toString());

        settle(600);
        first.findViewById(R.id.huoquyanzhengma).performClick();
        String oldCode = codeFor(oldPhone);
        EditText code = first.findViewById(R.id.yanzhengma);

        // A wrong code for the old number is refused and the next step stays closed.
        code.setText(oldCode.equals("111111") ? "222222" : "111111");
        settle(600);
        first.findViewById(R.id.xgsjanniu).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity also removes the intent it returns, so null here means the
        // refused code started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        code.setText(oldCode);
        settle(350);
        first.findViewById(R.id.xgsjanniu).performClick();
        // peekNextStartedActivity leaves the intent queued while waiting, so the next line can
        // still take it and check it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewReplaceOfMobilePhonesActivity.class.getName(), next.getComponent().getClassName());

        NewReplaceOfMobilePhonesActivity second = Robolectric.buildActivity(NewReplaceOfMobilePhonesActivity.class, next).setup().get();
        String newPhone = "13700000001";
        ((EditText) second.findViewById(R.id.et_import_new_phone)).setText(newPhone);
        settle(600);
        second.findViewById(R.id.tv_get_verification_code).performClick();
        ((EditText) second.findViewById(R.id.et_verification_code)).setText(codeFor(newPhone));
        settle(600);
        second.findViewById(R.id.btn_confirm_update_phone).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("手机号修改成功", ((TextView) done.findViewById(R.id.txt_msg)).getText().toString());
        assertEquals(newPhone, account.str("phone"));
        // The token is compared with the value read before the change, and it must differ once the
        // phone has been replaced.
        assertNotEquals(token, account.str("token"));

        done.findViewById(R.id.btn_pos).performClick();
        // After the dialog's button, both the humanId and the stored token read as empty strings.
        assertEquals("", SharedPre.getHumanId());
        assertEquals("", SharedPre.getBaseTokenInfo());
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
