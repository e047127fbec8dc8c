/*
 * Stores one response of three status strings plus a DataBean whose eight fields are all Strings.
 * It has no logic, and each field stays null until its setter is called.
 */
package com.ixleno.rclh.view.message.bean;

/**
 * 面试详情
 */
public class InterViewBeanRes {

    private String cmd;
    private String msg;
    private String state;
    /**
     * Null until setData runs, so read it through a null check.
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
     * Static nested class holding the detail fields; each setter keeps the given value unchanged.
     */
    public static class DataBean {

        private String auDescribe;
        private String auAddress;
        /**
         * The two coordinates are text, so a caller needing numbers has to parse them. For
         * example, Double.parseDouble("120.15") gives 120.15, and a non-numeric value makes that
         * call throw NumberFormatException.
         */
        private String auAddressX;
        private String auAddressY;
        private String auPeople;
        private String auPhone;
        /**
         * auTime is a String with no format fixed here, so any date handling happens in the
         * caller.
         */
        private String auTime;
        /**
         * workArdessDe is stored independently of auAddress; setting one never changes the other.
         */
        private String workArdessDe;

        public String getAuDescribe() {
            return auDescribe;
        }

        public void setAuDescribe(String auDescribe) {
            this.auDescribe = auDescribe;
        }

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
