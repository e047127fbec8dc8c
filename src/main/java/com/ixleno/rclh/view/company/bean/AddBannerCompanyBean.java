/*
 * Holds seven flat fields in one holder, each read and written through a plain getter and setter
 * pair with no checks, so any value, null included, is stored and returned exactly as given.
 */
package com.ixleno.rclh.view.company.bean;

public class AddBannerCompanyBean {

    private String msg;
    /**
     * state is a String here, so an unset value reads as null, whereas the other beans in this
     * package keep state as an int that starts at 0.
     */
    private String state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Declared as Object, so any reference or null fits and callers must cast what
     * getEnterCondition returns.
     */
    private Object enterCondition;
    /**
     * A plain String here, while the other beans in this package hold a nested DataBean under the
     * same name.
     */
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

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
