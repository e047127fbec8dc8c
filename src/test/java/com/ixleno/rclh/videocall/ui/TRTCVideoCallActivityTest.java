/*
 * Tests the video-interview call screen as it is reached after a returning sign-in. start() signs
 * in, sets the user_information flag and runs the welcome screen until it hands off to
 * SecondMainActivity. contacts() builds UserModel entries from IM profiles. The test first starts
 * a call with an empty list and expects a toast, an immediate finish and no room entered. It then
 * starts a call with two contacts and expects the callee labels, a waiting status, a room joined
 * under the HR's IM identity that survives a short wait, and the room left on hang-up.
 */
package com.ixleno.rclh.videocall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.videocall.login.UserModel;
import com.ixleno.rclh.view.WelcomeActivity;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TRTCVideoCallActivityTest extends AppTest {

    /**
     * Reads from the application shadow rather than an activity, so it sees starts made by any
     * screen. Each call consumes one queued intent.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The returning start: IM and video-call login, then the main screen. */
    static Store.Row start() {
        Store.Row account = signIn();
        // With user_information set, the welcome screen is expected to go on to
        // SecondMainActivity, which is what the wait below looks for.
        PreUtils.putBoolean(RuntimeEnvironment.getApplication(), "user_information", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> {
            // Each poll consumes the next started intent, so any screens started in between are
            // skipped until SecondMainActivity appears.
            Intent started = next();
            return started != null && started.getComponent().getClassName().equals(SecondMainActivity.class.getName());
        });
        return account;
    }

    /** The contact list as TechnologicalProcessActivity builds it from the IM profiles. */
    private static List<UserModel> contacts(String boleHumanId, String seekerHumanId) {
        final List<UserModel> contacts = new ArrayList<>();
        // IM identifiers are the human id plus "_bole" for the bole and "_qiuzhi" for the seeker.
        // The list is returned right after this request, so it holds entries only if onSuccess has
        // already run by then. The callee label checked later depends on that.
        TIMFriendshipManager.getInstance().getUsersProfile(Arrays.asList(boleHumanId + "_bole", seekerHumanId + "_qiuzhi"), true,
                new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        // An IM error fails the test at once instead of returning a short or empty
                        // list.
                        throw new AssertionError(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> list) {
                        for (TIMUserProfile profile : list) {
                            UserModel model = new UserModel();
                            model.userAvatar = profile.getFaceUrl();
                            model.userName = profile.getNickName();
                            model.userId = profile.getIdentifier();
                            contacts.add(model);
                        }
                    }
                });
        return contacts;
    }

    @Test
    public void videoInterviewCallsBoleAndCandidateAndRingsUntilHungUp() {
        Store.Row account = start();
        Application app = RuntimeEnvironment.getApplication();
        // the caller's screen (TechnologicalProcessActivity passes itself)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // started before the profiles arrived: nobody to call, the screen closes
        TRTCVideoCallActivity.startCallSomeone(caller, new ArrayList<UserModel>());
        TRTCVideoCallActivity empty = Robolectric.buildActivity(TRTCVideoCallActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("没有可以呼叫的用户", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
        // A null getRoomParams shows that the empty call never entered a room.
        assertNull(TRTCCloud.sharedInstance(app).getRoomParams());

        TRTCVideoCallActivity.startCallSomeone(caller, contacts("20001", "30001"));
        TRTCVideoCallActivity call = Robolectric.buildActivity(TRTCVideoCallActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Callee ids are shown in list order joined with "、": 20001_bole, then 30001_qiuzhi.
        assertEquals("20001_bole、30001_qiuzhi", ((TextView) call.findViewById(R.id.tv_call_users)).getText().toString());
        assertEquals("正在等待对方接受邀请…", ((TextView) call.findViewById(R.id.tv_call_status)).getText().toString());
        // The caller enters the room as its humanId followed by Constants.IMEnterIdentifer.
        assertEquals(account.str("humanId") + Constants.IMEnterIdentifer, TRTCCloud.sharedInstance(app).getRoomParams().userId);
        // After settle(200) lets pending work run, the same room is still held, so the call keeps
        // ringing instead of ending by itself.
        settle(200);
        assertEquals(account.str("humanId") + Constants.IMEnterIdentifer, TRTCCloud.sharedInstance(app).getRoomParams().userId);

        call.findViewById(R.id.tv_hangup).performClick();
        assertTrue(call.isFinishing());
        // Hanging up both finishes the screen and leaves the room, which is why the params read as
        // null again.
        assertNull(TRTCCloud.sharedInstance(app).getRoomParams());
    }
}
