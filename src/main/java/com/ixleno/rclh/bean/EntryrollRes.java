/*
 * Holds one response made of a message, an integer state, several string flags and identifiers,
 * two untyped values and a list of strings. Each field has a getter and a setter and there is no
 * other logic. Each setter stores its argument as given, including null, and each getter returns
 * the stored value unchanged.
 */
package com.ixleno.rclh.bean;

import java.util.List;

//入职参数类
public class EntryrollRes {

    private String msg;
    /**
     * This is a primitive int, so an instance whose state was never set reports 0, which cannot be
     * told apart from an explicit 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * This field is declared as Object, so a value of any type can be stored here, and callers
     * must check or cast it themselves before use.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    /**
     * The list reference is stored as given and not copied, so later changes the caller makes to
     * that list are visible through getData, and a null argument stays null.
     */
    public void setData(List<String> data) {
        this.data = data;
    }


}
