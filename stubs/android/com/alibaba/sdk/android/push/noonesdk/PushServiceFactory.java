// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): not served here, and its push channel needs the remote service.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /** Keeps channel, account and aliases in memory and answers success; nothing is registered remotely. */
    private static class LocalPushService implements CloudPushService {
        private Context context;
        private final String deviceId = UUID.randomUUID().toString().replace("-", "");
        private boolean registered;
        private boolean channelOn = true;
        private String account;
        private final Set<String> aliases = new LinkedHashSet<>();

        /**
         * This succeeds at once on the caller's thread with an id made randomly once per process,
         * unlike the Aliyun SDK, which registers with its push server and calls back later.
         * getDeviceId gives null until this has run.
         */
        @Override
        public void register(Context context, CommonCallback callback) {
            this.context = context.getApplicationContext();
            registered = true;
            callback.onSuccess(deviceId);
        }

        @Override
        public String getDeviceId() {
            return registered ? deviceId : null;
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            channelOn = true;
            callback.onSuccess("on");
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            channelOn = false;
            callback.onSuccess("off");
        }

        @Override
        public void checkPushChannelStatus(CommonCallback callback) {
            callback.onSuccess(channelOn ? "on" : "off");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            callback.onSuccess(account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            callback.onSuccess("");
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            aliases.add(alias);
            callback.onSuccess(alias);
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            aliases.remove(alias);
            callback.onSuccess(alias);
        }

        @Override
        public void listAliases(CommonCallback callback) {
            callback.onSuccess(TextUtils.join(",", aliases));
        }
    }
}
