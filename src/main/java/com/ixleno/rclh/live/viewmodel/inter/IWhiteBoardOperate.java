/*
 * Contract for delivering a whiteboard view through an asynchronous callback and reporting the
 * room id.
 */
package com.ixleno.rclh.live.viewmodel.inter;

import android.view.View;

import com.aliyun.roompaas.base.exposable.Callback;

public interface IWhiteBoardOperate {

    void openWhiteBoard(Callback<View> whiteBoardV);


    String getRoomId();
}
