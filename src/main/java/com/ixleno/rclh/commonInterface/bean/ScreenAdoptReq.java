/*
 * Holds the same fields as Msgsss, which are the strings msg, humanId, isNot, nameAuthent and
 * isPrimaryAccount, an int state, and the Object fields enterCondition and isRelated. The
 * difference is that data is an untyped Object instead of a nested bean. Each accessor only stores
 * or returns its field.
 */
package com.ixleno.rclh.commonInterface.bean;

public class ScreenAdoptReq {

    private String msg;
    /**
     * A primitive int, so it reads 0 until setState is called, and a real 0 looks the same as an
     * unset one.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * isRelated and enterCondition are Object and need casting on read.
     */
    private Object isRelated;
    /**
     * Untyped, so whatever is stored must be cast to the expected type, and a mismatch throws
     * ClassCastException at run time.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
