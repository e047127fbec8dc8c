/*
 * Holds a numeric state, a message and a data object with the six strings a payment call needs.
 * All six are passed through unchanged, with the timestamp kept as text.
 */
package com.ixleno.rclh.bean;

/** WeChat pay pre-order: the fields of the pay request. */
public class Recharge {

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
         * paySign arrives ready-made, so the client does not sign. The other fields must be sent
         * exactly as received, because the signature covers them and any change would fail the
         * check.
         */
        private String appId;
        private String mchId;
        private String prepayId;
        private String nonceStr;
        /**
         * Kept as a string; turning it into a number and back could change its form, so it would
         * no longer match what was signed.
         */
        private String timestamp;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }
}
