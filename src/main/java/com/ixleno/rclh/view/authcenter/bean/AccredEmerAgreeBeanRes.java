/*
 * Holds a response's state and message as text, plus a data part with an agreement id and a URL,
 * through plain getters and setters with no checks.
 */
package com.ixleno.rclh.view.authcenter.bean;

/** The recruiting agreement to sign. */
public class AccredEmerAgreeBeanRes {

    /**
     * A String, not a number, so compare it as text with equals rather than as a number.
     */
    private String state;
    private String msg;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

        private String agreementId;
        private String wantedURL;

        public String getAgreementId() {
            return agreementId;
        }

        public void setAgreementId(String agreementId) {
            this.agreementId = agreementId;
        }

        public String getWantedURL() {
            return wantedURL;
        }

        public void setWantedURL(String wantedURL) {
            this.wantedURL = wantedURL;
        }
    }
}
