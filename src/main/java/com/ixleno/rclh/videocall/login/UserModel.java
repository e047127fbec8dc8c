package com.ixleno.rclh.videocall.login;

import java.io.Serializable;

/**
 * A call participant as read from the IM profile: IM id, nickname and avatar URL.
 */
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
}
