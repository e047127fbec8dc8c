/*
 * Models a result with the nine shared outer fields, where data is a list of PositionListTwo
 * items, each holding jobWanfedId, jobName and isSelect. The class only stores and returns values;
 * it keeps no link between its own humanId and the items.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

import java.util.List;

public class PositionList {

    private String msg;
    /**
     * An int state, which reads as 0 until set.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * setData stores the caller's list reference without copying it, so later changes to that list
     * show here too, and a null argument stays null.
     */
    private List<PositionListTwo> data;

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

    public List<PositionListTwo> getData() {
        return data;
    }

    public void setData(List<PositionListTwo> data) {
        this.data = data;
    }


}
