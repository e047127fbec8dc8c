/*
 * Signs in with phone and password and checks where each account state leads. A certified account
 * reaches the main screen, one in review reaches the audit-progress screen, and one without an
 * enterprise is sent back to the code login. signIn is also used by the unit-registration test.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.dialogText;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PwdLoginActivityTest extends AppTest {

    /** The password login as the code login's "密码登录" opens it, signed in with phone and password. */
    static PwdLoginActivity signIn(String phone, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class);
        PwdLoginActivity screen = Robolectric.buildActivity(PwdLoginActivity.class, intent).setup().get();
        // The agreement is ticked before the login is tapped.
        click(screen, R.id.cb_ps_agreement);
        type(screen, R.id.mmdlshurushouji, phone);
        type(screen, R.id.mmdlyanzhengma, password);
        click(screen, R.id.mmdldenglu);
        return screen;
    }

    static Store.Row account(String phone, String enterCondition) {
        // Every account made here has the password abc12345 and has finished setup and the
        // real-name check; only enterCondition varies.
        Store.Row account = server.store.addAccount(phone, "abc12345");
        account.put("isNot", "1");
        account.put("nameAuthent", "1");
        account.put("enterCondition", enterCondition);
        return account;
    }

    @Test
    public void signsInWithThePasswordAndRoutesByAccountState() {
        // Three states: "1" leads to the main screen, "0" to audit progress and "N" to the
        // code-login prompt, as checked below.
        Store.Row certified = account("13600000001", "1");
        account("13600000002", "0");
        account("13600000003", "N");

        // A password that differs in its last character is refused in a dialog.
        signIn("13600000001", "abc12346");
        waitFor(() -> "账号或密码错误".equals(dialogText()));
        ShadowDialog.getLatestDialog().dismiss();

        PwdLoginActivity screen = signIn("13600000001", "abc12345");
        waitFor(screen::isFinishing);
        assertEquals(SecondMainActivity.class.getName(), next());
        assertEquals(certified.str("humanId"), SharedPre.getHumanId());
        // The token is saved in the "setting" preferences, next to the humanId kept in SharedPre.
        assertEquals(certified.str("token"), screen.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("token", ""));

        // The method reference runs signIn once, when it is created; waitFor then polls that same
        // screen.
        waitFor(signIn("13600000002", "abc12345")::isFinishing);
        assertEquals(AuditProgressActivity.class.getName(), next());

        screen = signIn("13600000003", "abc12345");
        waitFor(() -> "您还没有注册企业端，需使用验证码登录~".equals(dialogText()));
        // The dialog's positive button opens the code login.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), next());
    }
}
