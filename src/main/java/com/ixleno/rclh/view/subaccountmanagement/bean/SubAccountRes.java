/*
 * Data holder with a msg and state pair, several account-level String flags, and a single DataBean
 * in place of a list; each accessor only reads or writes its own field.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

/**
 * Function: 查询当前子账户
 */

public class SubAccountRes {

    private String msg;
    /**
     * As an int, state defaults to 0 when never set, so an unset value cannot be told apart from a
     * real 0, while the String fields default to null.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String enterCondition;
    private String isPrimaryAccount;
    private String nameAuthent;
    private DataBean data;
    private String isRelated;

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

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    /**
     * Declares no members, so a DataBean only shows whether data is present or null and exposes no
     * content.
     */
    public static class DataBean {
    }
}
