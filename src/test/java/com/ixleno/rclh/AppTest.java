package com.ixleno.rclh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.server.BackendServer;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Base of the tests: stubs/server runs in-process and rclh.server points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("rclh.server", server.base());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("rclh.server");
    }

    /**
     * Each test starts as the app does in a fresh process, whatever ran before in the shared
     * sandbox: the start (WelcomeActivity) sets up the screen adaptation that fragments use;
     * utilcode knows this test's application (it keeps the first one it met, and starts screens
     * through it); no click was just made (xUtils' @Event and Check.isFastClick keep the last
     * click time in statics); the default EventBus and the local broadcasts hold no screen of an
     * earlier test.
     */
    @Before
    public void freshStart() {
        ScreenAdapterTools.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(Check.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppTest.class.getClassLoader(),
                "org.xutils.view.EventListenerManager$DynamicHandler"), "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** Runs what the last click posted (ButterKnife re-enables clicks there) before the looper is reset. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A signed-in employer: an account on the server and the session that the code login stores
     * (humanId, token, baseTokenInfo, name).
     */
    protected static Store.Row signIn() {
        Store.Row account = server.store.addAccount("139" + (10000000 + server.store.table("accounts").size()), "abc123");
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(context, Constants.HUMANID, account.str("humanId"));
        PreferenceUtils.putString(context, Constants.TOKEN, account.str("token"));
        PreferenceUtils.putString(context, Constants.BASE_TOKEN, "{\"token\":\"" + account.str("token") + "\"}");
        return account;
    }

    /**
     * Runs the main looper (where network results and animation frames arrive) in 50 ms steps of
     * its clock until the condition holds. A condition that throws (a view the screen shows later)
     * is "not yet"; at the timeout its last exception is rethrown.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            step();
            RuntimeException last = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                if (last != null) {
                    throw last;
                }
                throw new AssertionError("timed out waiting");
            }
        }
    }

    /** Lets the screens run for the given real time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
