/*
 * Exercises the start screen under Robolectric along its two paths. On a first run the agreement
 * dialog appears: agreeing sets the "user_information" preference, starts only the code login and
 * finishes the splash, while disagreeing just finishes it. On a returning run with that flag set,
 * the stored HUMANID gets a userSig from the test server and the main screen opens, but an unknown
 * HUMANID ends on the code login. The helpers read Robolectric's latest dialog and the
 * application's queue of started intents, and each call to next() takes intents off that queue in
 * the order they were started.
 */
package com.ixleno.rclh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeActivityTest extends AppTest {

    /**
     * Returns the latest dialog only while it is showing, so a dialog that was already dismissed
     * does not satisfy a wait for a non-null result.
     */
    private static Dialog agreement() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Takes the next intent from the application's queue of started activities; it returns null
     * once the queue is empty, which the assertNull checks rely on.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsAgreementAgreeOpensCodeLoginDisagreeCloses() {
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> agreement() != null);
        agreement().findViewById(R.id.btn_pos).performClick();
        Intent intent = next();
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(PreUtils.getBoolean(splash, "user_information", false));
        // Waits before checking again, so a second start that comes late still shows up in the
        // assertNull below.
        settle(1000);
        assertNull("the code login is the only screen started", next());
        Robolectric.buildActivity(AuthenticationCodeLoginActivity.class, intent).setup();

        // Clearing the flag makes the next splash a first run again, so the agreement dialog
        // reappears and the disagree button can be tested.
        PreUtils.putBoolean(splash, "user_information", false);
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> agreement() != null);
        agreement().findViewById(R.id.btn_neg).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void returningStartLogsInToImThenOpensMainScreenOrCodeLogin() {
        Store.Row account = server.store.addAccount("13800000000", "abc123");
        // This activity is only built, not set up, and serves as a context for writing preferences
        // before the splash that is set up below reads them.
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).get();
        PreUtils.putBoolean(splash, "user_information", true);
        PreferenceUtils.putString(splash, Constants.HUMANID, account.str("humanId"));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> !PreferenceUtils.getString(splash, Constants.USERSIG, "").isEmpty());
        assertEquals(account.str("userSig"), PreferenceUtils.getString(splash, Constants.USERSIG, ""));
        Intent intent = next();
        assertEquals(SecondMainActivity.class.getName(), intent.getComponent().getClassName());
        settle(1000);
        assertNull("the main screen is the only screen started", next());

        // Only the HUMANID changes and the agreement flag stays true, so this start takes the
        // returning path and must fall back to the code login.
        PreferenceUtils.putString(splash, Constants.HUMANID, "unknown");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Each check takes one started intent off the queue, so screens started before the code
        // login are skipped until it turns up.
        waitFor(() -> {
            Intent started = next();
            return started != null && started.getComponent().getClassName().equals(AuthenticationCodeLoginActivity.class.getName());
        });
    }
}
