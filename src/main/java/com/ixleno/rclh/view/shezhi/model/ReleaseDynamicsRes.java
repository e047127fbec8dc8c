/*
 * Holds a server reply. state and msg carry the outcome, and the other fields carry account
 * details such as humanId, name authentication and whether this is the primary account.
 * enterCondition, isRelated and data are typed Object, so callers must cast them to whatever shape
 * they expect. Each field has a plain getter and setter with no checks.
 */
package com.ixleno.rclh.view.shezhi.model;

public class ReleaseDynamicsRes {

    private String isPrimaryAccount;
    private String humanId;
    private int state;
    private Object enterCondition;
    private String isNot;
    private String msg;
    private String nameAuthent;
    private Object isRelated;
    private Object data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * As an int field, state starts at 0, so a reply that never sets it reads as 0.
     */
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
