package com.ixleno.rclh.live.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Opens a created live room. The room screens are not part of this app, so the host is told
 * that the room exists but cannot be entered here.
 */
public class Router {

    public static void openRoomViaBizType(Context context, String roomId, String roomTitle, String nick, String avatar) {
        Toast.makeText(context, "直播间「" + roomTitle + "」已创建（房间号 " + roomId + "），暂不支持进入直播间", Toast.LENGTH_LONG).show();
    }
}
