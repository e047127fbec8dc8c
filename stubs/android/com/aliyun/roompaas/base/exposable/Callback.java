// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.base.exposable;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(String errorMsg);
}
