/*
 * Checks that the app's preference helpers share one store for session values. Values written
 * through PreferenceUtils, or directly into the "setting" preferences, are read back through
 * SharedPre, and SharedPre's own setters stay visible alongside PreferenceUtils. It then checks
 * that both clear paths, SharedPre.clear and PreferenceUtils.clearCache, wipe the session values
 * while the PreUtils flags survive.
 */
package com.ixleno.rclh.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session store (SharedPre, PreferenceUtils, the screens' userSettings) and PreUtils' flags. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void valuesStoredOneWayAreReadTheOtherAndSignOutKeepsTheAgreement() {
        Context context = RuntimeEnvironment.getApplication();
        // the code login stores the session through PreferenceUtils; the screens read it from SharedPre
        PreferenceUtils.putString(context, Constants.HUMANID, "h1");
        PreferenceUtils.putString(context, Constants.BASE_TOKEN, "{\"token\":\"t1\"}");
        PreferenceUtils.putString(context, "enterPerId", "p1");
        assertEquals("h1", SharedPre.getHumanId());
        assertEquals("{\"token\":\"t1\"}", SharedPre.getBaseTokenInfo());
        assertEquals("p1", SharedPre.getenterPerId());
        // the wallet writes through BaseActivity's userSettings ("setting")
        RclhApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("walletId", "w1").commit();
        assertEquals("w1", SharedPre.getWalletID());
        // values the screens hand each other
        SharedPre.setString("xuyaomianshi", "1");
        SharedPre.setInt("enterCredit", 75);
        assertEquals("1", SharedPre.getxuyaomianshi());
        assertEquals(75, SharedPre.getenterCredit());
        // The HUMANID written first is still readable through PreferenceUtils after the SharedPre
        // writes, so those writes did not replace it.
        assertEquals("h1", PreferenceUtils.getString(context, Constants.HUMANID, ""));

        PreUtils.putBoolean(context, "user_information", true);
        PreUtils.putBoolean(context, "publishing_rules", true);
        // Both PreUtils flags are set just before the clear, so their survival afterwards shows
        // that neither clear path touches them.
        SharedPre.clear(context);
        assertEquals("", SharedPre.getHumanId());
        assertEquals("", SharedPre.getBaseTokenInfo());
        // After clearing, strings read back as the empty string and the int reads back as 0, not
        // as the earlier values.
        assertEquals(0, SharedPre.getenterCredit());
        assertTrue(PreUtils.getBoolean(context, "user_information", false));

        PreferenceUtils.putString(context, Constants.HUMANID, "h2");
        PreferenceUtils.clearCache(context);
        assertEquals("", SharedPre.getHumanId());
        assertTrue(PreUtils.getBoolean(context, "user_information", false));
        assertTrue(PreUtils.getBoolean(context, "publishing_rules", false));
        // A flag that was never set returns the given default false, so the clear paths do not
        // create flags either.
        assertFalse(PreUtils.getBoolean(context, "MyselfFragment", false));
    }
}
