/*
 * Holds one response as plain fields with getter/setter pairs and no logic: a message, an int
 * state, several string flags and ids, two untyped values and a nested DataBean. With no
 * annotations, a reflection-based mapper such as Gson matches JSON keys to these exact field
 * names, so renaming a field changes which key fills it.
 */
package com.ixleno.rclh.view.login.bean;

public class AuditProgressSonBeanRes {

    private String msg;
    /**
     * Primitive int, so an absent state key leaves 0, which cannot be told apart from an explicit
     * 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, like isRelated below, so any JSON shape fits; Gson fills such a field with a
     * String, Double, list or map depending on the value.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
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

    public static class DataBean {

        /**
         * A String here, while the outer isRelated is an Object, so the two same-named values can
         * arrive in different types.
         */
        private String isRelated;

        public String getIsRelated() {
            return isRelated;
        }

        public void setIsRelated(String isRelated) {
            this.isRelated = isRelated;
        }
    }
}
