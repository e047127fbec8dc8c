/*
 * Follows the 钉钉 sign-in from the code login screen twice. The first time, the identity is bound
 * to an existing phone by SMS code. The second time, after the session is cleared, it signs in
 * straight away. Both runs must start the main screen and leave the account's humanId in
 * SharedPre.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.sentCode;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.android.controller.ActivityController;

public class BindPhoneNumberTest extends AppTest {

    /**
     * 钉钉登录 on the code login: the device's identity is bound once (no code login left behind),
     * then signs in directly, once.
     */
    @Test
    public void dingTalkIdentityIsBoundToThePhoneOnceThenSignsInDirectlyOnce() {
        // This account already exists, so binding attaches the identity to it.
        Store.Row account = server.store.addAccount("13300000001", "abc12345");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AuthenticationCodeLoginActivity> first = Robolectric.buildActivity(AuthenticationCodeLoginActivity.class,
                new Intent(app, AuthenticationCodeLoginActivity.class)).setup();
        click(first.get(), R.id.iv_dd);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The bind screen is built from the exact intent the login screen started.
        BindPhoneNumber screen = Robolectric.buildActivity(BindPhoneNumber.class, shadowOf(app).getNextStartedActivity()).setup().get();
        type(screen, R.id.input_phone, "13300000001");
        click(screen, R.id.getCode);
        type(screen, R.id.verification_code, sentCode(server, "13300000001"));
        click(screen, R.id.tv_sure);
        waitFor(screen::isFinishing);
        assertEquals(SecondMainActivity.class.getName(), next());
        // The unionId the app saved on the device is the one now stored on the account.
        assertEquals(app.getSharedPreferences("dingtalk", Context.MODE_PRIVATE).getString("unionId", ""), account.str("unionId"));
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
        // Binding also finishes the login screen it came from.
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy(); // as the system does with a finished screen

        // 设置 -> 退出登录 opens a new code login
        SharedPre.clear(app);
        AuthenticationCodeLoginActivity login = AuthenticationCodeLoginActivityTest.open();
        click(login, R.id.iv_dd);
        waitFor(login::isFinishing);
        // Gives delayed work a second to run, so that a second start would show up below.
        settle(1000);
        assertEquals(SecondMainActivity.class.getName(), next());
        // An empty answer means no further screen was started after the main one.
        assertEquals("", next());
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
    }
}
