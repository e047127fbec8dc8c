/*
 * Holds a reply with the same fields as Msgsss and ScreenAdoptReq: the strings msg, humanId,
 * isNot, nameAuthent and isPrimaryAccount, the Object fields enterCondition and isRelated, and an
 * int state. Here, though, data is typed as a list of FunctionBeanRes from the sendZhiwei bean
 * package. All accessors only store or return the field.
 */
package com.ixleno.rclh.commonInterface.bean;

import com.ixleno.rclh.sendZhiwei.bean.FunctionBeanRes;

import java.util.List;

public class FunctionNewRes {

    private String msg;
    private String humanId;
    private String isNot;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * isRelated is Object while isPrimaryAccount next to it is a String, so the two values must be
     * read in different ways, and isRelated needs a cast.
     */
    private Object isRelated;
    /**
     * getData returns this list itself, not a copy, and the field is null until set, so check for
     * null before looping over the entries.
     */
    private List<FunctionBeanRes> data;
    /**
     * A primitive int, so before setState is called it reads 0.
     */
    private int state;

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

    public List<FunctionBeanRes> getData() {
        return data;
    }

    public void setData(List<FunctionBeanRes> data) {
        this.data = data;
    }
}
