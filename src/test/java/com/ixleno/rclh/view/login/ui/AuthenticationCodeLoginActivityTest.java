/*
 * Covers both ways into the app from the code login screen. One is the one-key sign-in, which
 * depends on the phone permission and on the number the device reports; the other is the SMS code
 * sign-in against the test server. A helper feeds the permission answer back by hand. Each path
 * ends by checking the stored account, the humanId kept in SharedPre and the start of the main
 * screen.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.dialogText;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.sentCode;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AuthenticationCodeLoginActivityTest extends AppTest {

    /** The code login as the start opens it. */
    static AuthenticationCodeLoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationCodeLoginActivity.class);
        return Robolectric.buildActivity(AuthenticationCodeLoginActivity.class, intent).setup().get();
    }

    /** 一键登录 asks for the phone permission; the answer goes back to the screen as the system hands it. */
    static void oneKeyAnswered(AuthenticationCodeLoginActivity screen, boolean granted) {
        click(screen, R.id.oneKeyLogin);
        // Robolectric only records the request and nothing answers it, so the result below is
        // delivered by calling the callback directly.
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // On a grant the app-level permission is set too, so any permission check the screen makes
        // afterwards agrees with the answer.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void sendsCodeAndSignsInWithItOneKeyRefusedIsUnavailable() {
        AuthenticationCodeLoginActivity screen = open();
        // This is the number one-key would sign in; the refused case checks that it never becomes
        // an account.
        shadowOf(screen.getSystemService(TelephonyManager.class)).setLine1Number("13812340001");
        // The agreement box is ticked before one-key is tapped, in both tests.
        click(screen, R.id.cb_agreement);
        oneKeyAnswered(screen, false);
        assertEquals("一键登录暂不可用，请使用验证码登录", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("accounts", "phone", "13812340001"));
        click(screen, R.id.tv_other_login);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_otherLogin).getVisibility());

        // Sending a code with an empty phone only toasts, and the codes table stays empty.
        click(screen, R.id.tencc);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("codes").isEmpty());

        String phone = "13712345678";
        type(screen, R.id.input_phone, phone);
        click(screen, R.id.tencc);
        // Reads the code the server stored for this phone.
        String code = sentCode(server, phone);
        // Picks a code sure to differ from the real one: if the real one is 000000 the wrong one
        // is 111111, otherwise it is 000000.
        type(screen, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.autheniacation_login);
        // The failed sign-in shows its error in a dialog and creates no account; the dialog is
        // dismissed before the retry.
        waitFor(() -> "验证码错误".equals(dialogText()));
        assertNull(server.store.find("accounts", "phone", phone));
        ShadowDialog.getLatestDialog().dismiss();

        // The correct code now signs in and creates the account for the new phone.
        type(screen, R.id.verification_code, code);
        click(screen, R.id.autheniacation_login);
        waitFor(() -> screen.isFinishing());
        Store.Row account = server.store.find("accounts", "phone", phone);
        assertEquals(SecondMainActivity.class.getName(), next());
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
        // Besides the humanId, the server's userSig is kept in the "setting" preferences.
        assertEquals(account.str("userSig"), screen.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("userSig", ""));
    }

    @Test
    public void oneKeyOnceThePermissionIsGrantedSignsInTheNumberThatTheDeviceReports() {
        AuthenticationCodeLoginActivity screen = open();
        shadowOf(screen.getSystemService(TelephonyManager.class)).setLine1Number("13812340000");
        click(screen, R.id.cb_agreement);
        // With the permission granted, the screen signs in the number set above and needs no code.
        oneKeyAnswered(screen, true);
        waitFor(screen::isFinishing);
        Store.Row account = server.store.find("accounts", "phone", "13812340000");
        assertEquals(SecondMainActivity.class.getName(), next());
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
    }
}
