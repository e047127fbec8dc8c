/*
 * Tests personal real-name certification from the authentication centre through to the audit
 * screen. The centre's personal entry opens the form. An ID card number that fails the check is
 * refused with a toast and the account's humanCard stays empty. A valid number is saved with the
 * name on the server's account row and brings up a completion dialog. After that dialog's button
 * closes the form and the centre is paused and resumed, the same entry opens
 * CertificationAuditActivity. UnitAuthenticationActivityTest also uses the two helpers.
 */
package com.ixleno.rclh.view.authcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonalAuthenticationActivityTest extends AppTest {

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the screen's loading dialog has closed: its request has been answered. */
    static void answered() {
        // Requires that some dialog has already been shown, because getLatestDialog() is
        // dereferenced directly; the wait ends once that dialog is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void invalidIdCardIsRefusedValidOneIsStoredAndCentreShowsItInAudit() {
        Store.Row account = signIn();
        ActivityController<AuthenticationCenterActivity> centre = Robolectric.buildActivity(AuthenticationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationCenterActivity.class)).setup();
        TextView personal = centre.get().findViewById(R.id.gerenqurenzheng);
        // Waits for the centre's first request to be answered, so the click below acts on the
        // certification state that request returned.
        answered();
        personal.performClick();
        PersonalAuthenticationActivity form = Robolectric.buildActivity(PersonalAuthenticationActivity.class, next()).setup().get();

        ((TextView) form.findViewById(R.id.sxyxqwzw1)).setText("张伟");
        ((TextView) form.findViewById(R.id.sxyxxinzi1)).setText("110105194912310021");
        settle(600);
        form.findViewById(R.id.smrzanniu).performClick();
        assertEquals("身份证校验码错误，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        settle(600);
        // The refused submission leaves the account's card field empty, as it was before.
        assertEquals("", account.str("humanCard"));

        ((TextView) form.findViewById(R.id.sxyxxinzi1)).setText("11010519491231002X");
        form.findViewById(R.id.smrzanniu).performClick();
        // The success dialog is recognised by its finish button, because getLatestDialog() holds
        // the loading dialog until then.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.shimingrenzheng_wancheng) != null);
        assertEquals("张伟", account.str("humanName"));
        assertEquals("11010519491231002X", account.str("humanCard"));
        ShadowDialog.getLatestDialog().findViewById(R.id.shimingrenzheng_wancheng).performClick();
        waitFor(form::isFinishing);

        // Pausing and resuming the centre makes it send its request again, and the answered() wait
        // below holds the click until the stored card has been read back.
        centre.pause().resume();
        answered();
        settle(600);
        personal.performClick();
        assertEquals(CertificationAuditActivity.class.getName(), next().getComponent().getClassName());
    }
}
