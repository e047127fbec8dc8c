/*
 * Models a result with the same nine outer fields as CountpayRes and GetHomeDataRes; here data
 * holds a DataBean with purchaseCount and purchaseNumber. Instances come from the default
 * constructor and are filled through setters, and no field is derived from another.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

public class BoleBasicReqOneRes {

    private String msg;
    /**
     * An int, so an absent value reads as 0; the strings and Objects read as null until set.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData runs, so calls like getData().getPurchaseCount() need a check first.
     */
    private DataBean data;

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

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer BoleBasicReqOneRes.
     */
    public static class DataBean {

        /**
         * purchaseCount is text and purchaseNumber is an Object, so neither is numeric here;
         * readers must parse the text or check the runtime type before doing arithmetic.
         */
        private String purchaseCount;
        private Object purchaseNumber;

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public void setPurchaseCount(String purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        public Object getPurchaseNumber() {
            return purchaseNumber;
        }

        public void setPurchaseNumber(Object purchaseNumber) {
            this.purchaseNumber = purchaseNumber;
        }
    }
}
