/*
 * Holds a response envelope with cmd, msg, state and one nested DataBean, and exposes them through
 * plain getters and setters with no checks. Envelopes of this shape in the fragments here are read
 * by testing state against "0" and handing msg to error handling. All payload values are Strings;
 * none is converted or range-checked.
 */
package com.ixleno.rclh.message.bean;

public class InterViewBeanRes {

    private String cmd;
    private String msg;
    /**
     * Unset means null, and equals on a null state throws.
     */
    private String state;
    /**
     * Null when the response has no data object, so callers reading through getData() must allow
     * for it.
     */
    private DataBean data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested payload, static so it can exist without an InterViewBeanRes instance. The getters
     * return exactly what was stored, which may be null.
     */
    public static class DataBean {

        private String auAddress;
        /**
         * auAddressX and auAddressY are kept as text like the other values, so any arithmetic on
         * them needs parsing first.
         */
        private String auAddressX;
        private String auAddressY;
        private String auPeople;
        private String auPhone;
        private String auTime;
        private String workArdessDe;

        public String getAuAddress() {
            return auAddress;
        }

        public void setAuAddress(String auAddress) {
            this.auAddress = auAddress;
        }

        public String getAuAddressX() {
            return auAddressX;
        }

        public void setAuAddressX(String auAddressX) {
            this.auAddressX = auAddressX;
        }

        public String getAuAddressY() {
            return auAddressY;
        }

        public void setAuAddressY(String auAddressY) {
            this.auAddressY = auAddressY;
        }

        public String getAuPeople() {
            return auPeople;
        }

        public void setAuPeople(String auPeople) {
            this.auPeople = auPeople;
        }

        public String getAuPhone() {
            return auPhone;
        }

        public void setAuPhone(String auPhone) {
            this.auPhone = auPhone;
        }

        public String getAuTime() {
            return auTime;
        }

        public void setAuTime(String auTime) {
            this.auTime = auTime;
        }

        public String getWorkArdessDe() {
            return workArdessDe;
        }

        public void setWorkArdessDe(String workArdessDe) {
            this.workArdessDe = workArdessDe;
        }
    }
}
