/*
 * SpHelper-annotated setter and getter pair storing a single user ID string.
 */
package com.ixleno.rclh.live.sp;

/**
 * 用户信息
 */
@SpHelper.Sp
public interface UserSp {
    @SpHelper.Setter
    void setUserId(String userId);

    @SpHelper.Getter
    String getUserId();
}
