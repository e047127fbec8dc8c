// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): not served here, and its push channel needs the remote service.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);

    /** Answers "on" or "off". */
    void checkPushChannelStatus(CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);

    /** Answers the aliases joined by ",". */
    void listAliases(CommonCallback callback);
}
