package com.ixleno.rclh.view.login.ui;

import static com.ixleno.rclh.view.login.ui.Screens.click;
import static com.ixleno.rclh.view.login.ui.Screens.next;
import static com.ixleno.rclh.view.login.ui.Screens.sentCode;
import static com.ixleno.rclh.view.login.ui.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BindPhoneNumberTest extends AppTest {

    @Test
    public void bindsTheDingTalkIdentityToThePhoneAndSignsIn() {
        Store.Row account = server.store.addAccount("13300000001", "abc12345");
        // what DDAuthLogin keeps of a DingTalk identity that has no phone yet, before it opens the screen
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(context, "nickName", "小王");
        PreferenceUtils.putString(context, "unionId", "union-1");
        PreferenceUtils.putString(context, "openId", "open-1");
        BindPhoneNumber screen = Robolectric.buildActivity(BindPhoneNumber.class, new Intent(context, BindPhoneNumber.class)).setup().get();
        type(screen, R.id.input_phone, "13300000001");
        click(screen, R.id.getCode);
        type(screen, R.id.verification_code, sentCode(server, "13300000001"));
        click(screen, R.id.tv_sure);
        waitFor(screen::isFinishing);
        assertEquals(SecondMainActivity.class.getName(), next());
        assertEquals("union-1", account.str("unionId"));
        assertEquals("open-1", account.str("openId"));
        assertEquals(account.str("humanId"), SharedPre.getHumanId());
    }
}
