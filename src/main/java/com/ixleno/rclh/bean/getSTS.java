/*
 * Holds a numeric state, a message and one data object. That object combines short-lived access
 * credentials with the bucket and object name the upload targets. All five values are used
 * together for one upload, so a missing one makes the upload unusable.
 */
package com.ixleno.rclh.bean;

/** Temporary OSS credentials and the object to upload to. */
public class getSTS {

    private int state;
    private String msg;
    private DataBean data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three credential strings work as a set: the key id and secret sign requests, and
         * temporary credentials are rejected unless the security token is sent with them.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * Bucket and object name come from the server, so the upload path is chosen there rather
         * than built on the device.
         */
        private String bucketName;
        private String objectName;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
    }
}
