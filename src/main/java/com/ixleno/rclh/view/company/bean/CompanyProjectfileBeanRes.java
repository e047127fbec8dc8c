/*
 * Holds a response's state and message as text, plus a data part with enterId and enterDescride,
 * through plain getters and setters with no checks.
 */
package com.ixleno.rclh.view.company.bean;

/** Company profile text. */
public class CompanyProjectfileBeanRes {

    /**
     * State is text here, so compare it with equals, not as a number.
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

        private String enterId;
        /**
         * Any field the response lacks stays null, so check it before display.
         */
        private String enterDescride;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(String enterDescride) {
            this.enterDescride = enterDescride;
        }
    }
}
