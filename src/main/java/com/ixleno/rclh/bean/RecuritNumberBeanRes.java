/*
 * Holds a response with status fields and a DataBean carrying number, sign and recruitStr; every
 * member is a plain accessor.
 */
package com.ixleno.rclh.bean;

public class RecuritNumberBeanRes {

    private String msg;
    private DataBean data;
    /**
     * A String, so comparisons need equals, and an unset state reads as null, not 0.
     */
    private String state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so callers must check its runtime type before casting.
     */
    private Object enterCondition;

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

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance; getData returns null until one
     * is stored.
     */
    public static class DataBean {

        /**
         * An int, so an unset value reads as 0, the same as a stored 0.
         */
        private int number;
        /**
         * Held as given; nothing here checks or recomputes it against number or recruitStr.
         */
        private String sign;
        private String recruitStr;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getRecruitStr() {
            return recruitStr;
        }

        public void setRecruitStr(String recruitStr) {
            this.recruitStr = recruitStr;
        }
    }
}
