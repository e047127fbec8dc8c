/*
 * Holds a reply with a numeric state, the text fields msg, isNot, humanId and nameAuthent, and two
 * untyped Object fields, enterCondition and data. Each field is reached only through a plain
 * getter and setter.
 */
package com.ixleno.rclh.commonInterface.bean;

public class ComplaintRsp {

    private String msg;
    /**
     * A primitive int, so a state that was never set reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Both enterCondition and data are declared as Object, so callers must cast on read, and a
     * wrong cast fails with ClassCastException at run time.
     */
    private Object enterCondition;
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
