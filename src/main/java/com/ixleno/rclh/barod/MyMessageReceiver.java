/*
 * Handles pushes from the Alibaba push SDK. A notification's summary is parsed as JSON into
 * MessageBeanRes, and only states "4" and "99" produce a local notification whose tap opens a
 * matching activity. Custom messages are rebroadcast through LocalBroadcastManager, but only while
 * BaseActivity reports the app as foreground. The other callbacks only log.
 */
package com.ixleno.rclh.barod;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.MessageBeanRes;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.TechnologicalProcessActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";
    /**
     * Static, so every receiver instance in the process shares it. It serves as both the
     * notification ID and the PendingIntent request code.
     */
    public static int mNotificationNum = 1;
    public SharedPreferences userSettings;

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e("TAG", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        Log.e("TAG", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        MessageBeanRes messageBeanRes;
        try {
            // Gson throws on malformed JSON and returns null for empty input, so both cases end
            // here without showing anything.
            messageBeanRes = new Gson().fromJson(summary, MessageBeanRes.class);
        } catch (JsonParseException e) {
            return;
        }
        if (messageBeanRes == null) {
            return;
        }
        // Any other state is ignored. The summary string, not the parsed bean, is passed on, so it
        // is parsed a second time.
        if ("99".equals(messageBeanRes.getState())) {
            receivingNotification(context,summary);
        }
        if ("4".equals(messageBeanRes.getState())) {
            receivingNotification(context,summary);
        }

    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("TAG", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        processCustomMessage(context, cPushMessage);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("TAG", "onNotificationOpened, title: " + title + ", summary: "+ summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("TAG", "onNotificationClickedWithNoAction, title: " + title + ", summary: "+ summary + ", extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e("TAG", "onNotificationReceivedInApp, title: " + title + ", summary: "+ summary + ", extraMap:" + extraMap+ ", openType:" + openType+ ", openActivity:" + openActivity+ ", openUrl:" + openUrl);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e("TAG", "onNotificationRemoved");
    }

    private void receivingNotification(Context context, String message){
        Log.e("mNotificationNum",mNotificationNum+"-qian");
        //通知 ID
        mNotificationNum++;
        Log.e("mNotificationNum",mNotificationNum+"-hou");
        if (mNotificationNum > 10) {
            mNotificationNum = 1 ;
        }

        //获取 NotificationManager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only on API 26 and up. Creating one with an existing ID
        // leaves it unchanged, so calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //设置 NotificationChannel属性
            NotificationChannel channel = new NotificationChannel("111111","name",NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Log.e("xiaoxis",message);
        MessageBeanRes messageBeanRes = new Gson().fromJson(message, MessageBeanRes.class );
        // The builder's channel ID must match the channel created above for the notification to
        // show on API 26 and up.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,"111111");
        notification.setContentText(messageBeanRes.getContent())
                .setSmallIcon(R.drawable.fenxiang)
                .setContentTitle("您收到一条新消息");
        notification.setDefaults(NotificationCompat.DEFAULT_SOUND);
        //跳转
        switch (messageBeanRes.getState()){
            case "4"://跳转到招聘过程
                Intent intent = new Intent(context, TechnologicalProcessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("boleHelpListId", messageBeanRes.getTypeId());
                // parseInt requires stateType to be a decimal integer string such as "2".
                bundle.putInt("resumeType", Integer.parseInt(messageBeanRes.getStateType()));
                intent.putExtra("data",bundle);
                // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
                // code, so a reused ID gets the newest extras.
                notification.setContentIntent(PendingIntent.getActivity(context, mNotificationNum, intent, PendingIntent.FLAG_CANCEL_CURRENT));
                break;
            case "99"://跳转主界面
                Intent intent1 = new Intent(context, SecondMainActivity.class);
                notification.setContentIntent(PendingIntent.getActivity(context, mNotificationNum, intent1, PendingIntent.FLAG_CANCEL_CURRENT));
                break;
        }

        // 用户点击后自动消失
        notification.setAutoCancel(true);
        // Posting with an ID already on screen updates that notification instead of adding a new
        // one.
        notificationManager.notify(mNotificationNum, notification.build());
    }

    /**
     * 处理自定义消息
     */
    private void processCustomMessage(Context context, CPushMessage cPushMessage) {
        // When the app is in the background, the custom message is dropped without a broadcast.
        if (BaseActivity.isForeground) {
            String message = cPushMessage.getContent();
            Intent msgIntent = new Intent("com.ywb.tuyue.ui.web.MESSAGE_RECEIVED_ACTION");
            // An empty or null content still sends the broadcast, just without the "message"
            // extra, so receivers must handle its absence.
            if (StringUtils.isNotEmpty(message)) {
                msgIntent.putExtra("message", message);
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
