/*
 * SpHelper accessor pair for the last room type, with "business" as the getter's defValue.
 */
package com.ixleno.rclh.live.sp;

import com.ixleno.rclh.live.Const;

/**
 * 上次选择的房间类型
 */
@SpHelper.Sp
public interface RoomTypeSp {
    @SpHelper.Setter
    void setRoomType(@Const.BIZ_TYPE String roomType);


    @SpHelper.Getter(defValue = "business")
    String getRoomType();
}
