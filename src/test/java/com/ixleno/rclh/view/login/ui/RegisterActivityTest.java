/*
 * Registers with phone, SMS code and password. A phone already on file is refused in a dialog. A
 * new one becomes an account that is signed in and sent to first setup.
 */
package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.dialogText;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.sentCode;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RegisterActivityTest extends AppTest {

    /**
     * Each call builds a new register screen and taps register with the code the server sent for
     * this phone.
     */
    private static RegisterActivity register(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(screen, R.id.zcshoujihao, phone);
        click(screen, R.id.yanzhengma_tv);
        type(screen, R.id.verification_yan, sentCode(server, phone));
        type(screen, R.id.zcmima, "abc12345");
        click(screen, R.id.register);
        return screen;
    }

    @Test
    public void registersANewPhoneSignsInAndOpensTheFirstSetup() {
        server.store.addAccount("13500000001", "abc12345");
        // This phone already has an account, so the registration is refused.
        register("13500000001");
        waitFor(() -> "该手机号已注册".equals(dialogText()));
        ShadowDialog.getLatestDialog().dismiss();

        RegisterActivity screen = register("13500000002");
        waitFor(screen::isFinishing);
        // Registration finishes the screen and starts the setup step.
        assertEquals(OutputEducationalBirthday.class.getName(), next());
        Store.Row account = server.store.find("accounts", "phone", "13500000002");
        // The password is stored as typed.
        assertEquals("abc12345", account.str("password"));
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
    }
}
