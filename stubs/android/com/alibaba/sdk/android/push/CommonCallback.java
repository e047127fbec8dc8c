// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): not served here, and its push channel needs the remote service.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
