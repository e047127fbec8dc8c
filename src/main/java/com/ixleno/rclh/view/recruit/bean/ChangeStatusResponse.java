/*
 * Carries a reply made of a message, an integer state, several string flags and a nested data
 * object. There is no constructor with arguments, so every field starts as null or zero and is
 * filled only through its setter.
 */
package com.ixleno.rclh.view.recruit.bean;

public class ChangeStatusResponse {

    private String msg;
    /**
     * state is an int, so a reply that never sets it reads as 0 rather than null.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private DataBean data;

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
     * Declares no fields, so the object held in data carries no values beyond being present or
     * absent.
     */
    public static class DataBean {
    }
}
