/*
 * Holds a response whose only payload is a prestoreCommision string inside the nested Data class,
 * beside status fields shaped like those of the other response beans. Every member is a plain
 * accessor; enterCondition and isRelated are Strings here, while RechargeRes types them as Object.
 */
package com.ixleno.rclh.bean;

public class PreStoreBean {

    private String msg;
    /**
     * An int defaulting to 0, so a never-set state is indistinguishable from a stored 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * Null until set, so getData().getPrestoreCommision() throws NullPointerException when no Data
     * was stored.
     */
    private Data data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Kept as a String, so numeric use needs parsing by the caller.
         */
        private String prestoreCommision;

        public String getPrestoreCommision() {
            return prestoreCommision;
        }

        public void setPrestoreCommision(String prestoreCommision) {
            this.prestoreCommision = prestoreCommision;
        }
    }
}
