/*
 * Covers the settings screen and the pages it leads to. One test signs in, logs into IM and
 * reaches settings from the main screen's myself tab. It checks the masked phone and the screen
 * each row starts, then looks at the about-us, qualifications and privacy pages. It then logs out
 * and checks that the session, IM user and push alias are cleared and that both activities finish.
 * The other test toggles the notification switch and checks the stored preference and the push
 * channel state on two screen instances.
 */
package com.ixleno.rclh.view.shezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.PCUpLoadingCurriculumVitaeActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.updateModule.fragment.MyselfFragmentTest;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.view.login.ui.RestPasswordActivity;
import com.ixleno.rclh.view.shezhi.model.PrivacySetting;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SetUpActivityTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The settings screen as the myself tab opens it, for a signed-in employer. */
    private static SetUpActivity open(Store.Row account) {
        // The screen masks humanPhone from preferences, so it is set before the activity is built.
        // Each call builds a new instance.
        SharedPre.setString("humanPhone", account.str("phone"));
        return Robolectric.buildActivity(SetUpActivity.class, new Intent(app(), SetUpActivity.class)).setup().get();
    }

    /** The settings screen as the app reaches it: the main screen's 我的 tab, then 设置. */
    private static SetUpActivity settings(SecondMainActivity main) {
        // Clicking the myself fragment's settings row queues an intent, and building SetUpActivity
        // from that intent starts the screen the way the app does.
        MyselfFragmentTest.myself(main).findViewById(R.id.ll_setting).performClick();
        return Robolectric.buildActivity(SetUpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks a row and names the activity it started, adding +login when the intent's
     * isLoginSuccess extra is true. For example, RestPasswordActivity opened with that extra reads
     * as its class name plus +login. If the click starts nothing, next is null and the call
     * throws.
     */
    private static String opens(SetUpActivity setUp, int row) {
        settle(350);
        setUp.findViewById(row).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.getBooleanExtra("isLoginSuccess", false) ? "+login" : "");
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutClearsSessionAndOpensCodeLogin() {
        Store.Row account = signIn();
        // Logs into IM first so that the logout below has a login user to end. The callbacks are
        // left empty because their results are not checked.
        TIMManager.getInstance().login(account.str("humanId"), "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        SharedPre.setString("humanPhone", account.str("phone"));
        SecondMainActivity main = Robolectric.buildActivity(SecondMainActivity.class, new Intent()).setup().get();
        SetUpActivity setUp = settings(main);
        String phone = account.str("phone");
        // Masking keeps the first three and last four digits, so 13800001111 shows as 138****1111.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) setUp.findViewById(R.id.genhuanshoujihao)).getText().toString());

        // Each call to opens takes the intent it checks off the queue, so every row's result is
        // read alone, in this order.
        assertEquals(RestPasswordActivity.class.getName() + "+login", opens(setUp, R.id.sxyxxzyq));
        assertEquals(ReplaceOfMobilePhonesActivity.class.getName(), opens(setUp, R.id.genghuanshoujihao_11));
        assertEquals(FeedbackHasBeenSuggestedActivity.class.getName(), opens(setUp, R.id.sxyxxzyq_fankui));
        assertEquals(AgreementsAndRulesActivity.class.getName(), opens(setUp, R.id.agreements_rules));
        assertEquals(RestMeActivity.class.getName(), opens(setUp, R.id.ll_rest));
        assertEquals(PrivacySetting.class.getName(), opens(setUp, R.id.privacy_setting));
        assertEquals(PCUpLoadingCurriculumVitaeActivity.class.getName(), opens(setUp, R.id.ll_pc_login));
        assertEquals(AboutUsActivity.class.getName(), opens(setUp, R.id.sxyxxzyq_guanyuwomen));

        // About us shows the version and leads to the business qualifications.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app(), AboutUsActivity.class)).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("版本号 "));
        about.findViewById(R.id.ll_qualification).performClick();
        Intent qualification = shadowOf(app()).getNextStartedActivity();
        // The qualifications screen is built from the intent that the about-us click started, so
        // it receives whatever extras that click set.
        QualificationActivity q = Robolectric.buildActivity(QualificationActivity.class, qualification).setup().get();
        assertEquals("经营资质", ((TextView) q.findViewById(R.id.tv_center)).getText().toString());

        // Privacy settings: each permission row shows its state, the rule rows open the list page.
        PrivacySetting privacy = Robolectric.buildActivity(PrivacySetting.class, new Intent(app(), PrivacySetting.class)).setup().get();
        assertEquals("去设置", ((TextView) privacy.findViewById(R.id.tv_camera_set)).getText().toString());
        settle(600);
        privacy.findViewById(R.id.ll_camera_privacy).performClick();
        Intent rules = shadowOf(app()).getNextStartedActivity();
        assertEquals(H5webview.class.getName(), rules.getComponent().getClassName());
        // Only the end of the url is checked, so the host it points to is not part of the
        // assertion.
        assertTrue(rules.getStringExtra("url").endsWith("/Xieyi/power.html"));

        // Logout asks first; confirming ends the IM login, removes the account's push alias,
        // clears the session, opens code login.
        CloudPushService push = PushServiceFactory.getCloudPushService();
        // The alias rc plus humanId is added first, so that its removal by logout shows up in
        // listAliases.
        push.addAlias("rc" + account.str("humanId"), new Ignore());
        settle(350);
        setUp.findViewById(R.id.sxyxbg2_tuichu).performClick();
        // The logout click only shows the confirmation dialog; nothing is cleared until the
        // dialog's positive button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录?", ((TextView) confirm.findViewById(R.id.txt_msg)).getText().toString());
        confirm.findViewById(R.id.btn_pos).performClick();
        assertEquals("", SharedPre.getHumanId());
        assertEquals("", SharedPre.getHumanPhone());
        assertNull(TIMManager.getInstance().getLoginUser());
        final String[] aliases = new String[1];
        // listAliases reports through its callback. The array slot stays null if the callback has
        // not run when the call returns.
        push.listAliases(new Ignore() {
            @Override
            public void onSuccess(String response) {
                aliases[0] = response;
            }
        });
        assertEquals("", aliases[0]);
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setUp.isFinishing());
        // Logout finishes the main screen as well as settings.
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationSwitchStoresItsValueAndTogglesThePushChannel() {
        CloudPushService push = PushServiceFactory.getCloudPushService();
        // Turning the channel off first gives a known starting state, whatever earlier tests left
        // behind.
        push.turnOffPushChannel(new Ignore());
        Store.Row account = signIn();
        SetUpActivity setUp = open(account);
        Switch notify = setUp.findViewById(R.id.txszdakai_fangshi);
        assertFalse(notify.isChecked());
        assertEquals("off", channel(push));

        notify.performClick();
        // The default of false passed to getBoolean means this passes only if true was actually
        // written.
        assertTrue(setUp.userSettings.getBoolean("setSoundAndVibrate", false));
        assertEquals("on", channel(push));

        // Opened again, the screen shows the stored value; switching off closes the channel.
        Switch again = open(account).findViewById(R.id.txszdakai_fangshi);
        assertTrue(again.isChecked());
        again.performClick();
        // This reads through the first screen's userSettings after the second screen's click, with
        // a default of true. It passes only if false was written to storage that both screens
        // share.
        assertFalse(setUp.userSettings.getBoolean("setSoundAndVibrate", true));
        assertEquals("off", channel(push));
    }

    /**
     * Returns the status that the push service reports through its callback. The result is null if
     * the callback does not run before checkPushChannelStatus returns.
     */
    private static String channel(CloudPushService push) {
        final String[] status = new String[1];
        push.checkPushChannelStatus(new Ignore() {
            @Override
            public void onSuccess(String response) {
                status[0] = response;
            }
        });
        return status[0];
    }

    /**
     * No-op callback for push calls whose outcome is not checked. Subclasses override onSuccess to
     * capture the response.
     */
    private static class Ignore implements CommonCallback {
        @Override
        public void onSuccess(String response) {
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
        }
    }
}
