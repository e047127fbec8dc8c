// Stand-in for Aliyun RoomPaaS SDK (com.aliyun.roompaas): not served here and its room service is remote; adds only what the in-tree vendor files and the app call.
package com.aliyun.roompaas.biz;

public class EngineConfig {
    public final String appId;
    public final String appKey;
    public final String deviceId;

    private EngineConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        deviceId = builder.deviceId;
    }

    public static class Builder {
        private String appId;
        private String appKey;
        private String deviceId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public EngineConfig build() {
            return new EngineConfig(this);
        }
    }
}
