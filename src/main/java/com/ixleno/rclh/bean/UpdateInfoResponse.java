/*
 * Holds an update-info response as plain fields, each with one getter and one setter. Nothing is
 * computed or checked; String fields start null and state starts at 0 until set.
 */
package com.ixleno.rclh.bean;

public class UpdateInfoResponse {

    private DataBean data;
    private String enterCondition;
    private String humanId;
    /**
     * isNot, isPrimaryAccount and isRelated are strings rather than booleans, so callers compare
     * text.
     */
    private String isNot;
    private String isPrimaryAccount;
    private String isRelated;
    private String msg;
    private String nameAuthent;
    /**
     * Because this is an int, an unset value reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Declares no members, so a DataBean carries no values and data only records whether a payload
     * object is present.
     */
    public static class DataBean {
    }
}
