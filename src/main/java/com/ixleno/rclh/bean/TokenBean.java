/*
 * Holds a numeric state, a message and a data object with an access token and a refresh token,
 * both strings. Nothing here checks expiry or state, so callers check state before using the
 * tokens.
 */
package com.ixleno.rclh.bean;

/** Live room connection tokens. */
public class TokenBean {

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
         * The two tokens are kept together; the refresh token is the one used to get a new access
         * token, so losing it means starting over.
         */
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
