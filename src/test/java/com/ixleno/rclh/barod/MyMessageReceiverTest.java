/*
 * Drives the app's push receiver with broadcasts shaped like pushes and checks which screen each
 * message opens. push() sends the broadcast, runs the main looper so the receiver handles it, and
 * detects a posted notification by a change in the notification count. When one is posted, it
 * fires the notification's content intent, and the test then reads the started intent from the
 * application's queue.
 */
package com.ixleno.rclh.barod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.TechnologicalProcessActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyMessageReceiverTest extends AppTest {

    /** A notification push as the push channel hands it to the app's receiver. */
    private static Notification push(String summary) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count is taken first because notifications from earlier pushes in the same test stay
        // in the manager; only a rise means this push posted one.
        int before = shadowOf(manager).getAllNotifications().size();
        app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "人才猎狐").putExtra("summary", summary));
        // Broadcasts are delivered on the main looper, so without idling the receiver would not
        // have run when the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (shadowOf(manager).getAllNotifications().size() == before) {
            return null;
        }
        // The notification is looked up by the receiver's static mNotificationNum; sending its
        // content intent starts the screen, so callers can read it with getNextStartedActivity.
        Notification notification = shadowOf(manager).getNotification(MyMessageReceiver.mNotificationNum);
        notification.contentIntent.send();
        return notification;
    }

    @Test
    public void pushMessageOpensTheScreenItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // typeId and stateType arrive as strings: the bundle carries typeId "5531" as
        // boleHelpListId and stateType "2" as the int resumeType 2.
        Notification process = push("{\"state\":\"4\",\"stateType\":\"2\",\"typeId\":\"5531\",\"content\":\"候选人已确认面试\"}");
        assertEquals("候选人已确认面试", shadowOf(process).getContentText().toString());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TechnologicalProcessActivity.class.getName(), opened.getComponent().getClassName());
        Bundle data = opened.getBundleExtra("data");
        assertEquals("5531", data.getString("boleHelpListId"));
        assertEquals(2, data.getInt("resumeType"));

        push("{\"state\":\"99\",\"content\":\"您的企业认证已通过\"}");
        assertEquals(SecondMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Other kinds of message post no notification.
        assertEquals(null, push("{\"state\":\"1\",\"content\":\"系统消息\"}"));
        // An empty queue also shows that the screen opened by the previous push was the only one
        // started.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
