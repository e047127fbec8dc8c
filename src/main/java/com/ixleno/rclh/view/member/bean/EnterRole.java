/*
 * Holds a response made of a message, a state, several account fields and a data string, set and
 * read through paired getters and setters. Nothing is validated or defaulted, so any field that is
 * never set stays null.
 */
package com.ixleno.rclh.view.member.bean;

public class EnterRole {

    private String msg;
    private String state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String data;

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

    /**
     * Returns the String field typed as Object, so callers must cast it to read it as text, while
     * the setter accepts only a String.
     */
    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
