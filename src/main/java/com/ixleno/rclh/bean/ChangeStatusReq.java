/*
 * Holds a status result: an int state and a message, account flags as Strings, and enterCondition,
 * isRelated and data typed Object. Accessors only store and return values; nothing validates them
 * or links fields.
 */
package com.ixleno.rclh.bean;

public class ChangeStatusReq {

    private String msg;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * data is an Object, so it can hold any type, and a caller must check the runtime type before
     * casting it. Null means it was never set or was set to null.
     */
    private Object data;
    private Object isRelated;
    /**
     * state is an int, so an unset state reads 0 and cannot be told apart from a 0 that was sent.
     */
    private int state;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
