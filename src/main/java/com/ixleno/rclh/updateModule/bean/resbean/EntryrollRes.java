/*
 * Models a result with the nine shared outer fields, where data is a list of DataBean entries,
 * each pairing an enteryName string with an int entryNumber. Unlike CountpayRes, data is a List,
 * so a result may carry zero, one or many entries. Everything is filled through setters after
 * default construction.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

import java.util.List;

public class EntryrollRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * A List rather than one object; it stays null until setData, and null is not the same as an
     * empty list, so iterating needs a null check.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry type; each list element is one instance with its own name and count.
     */
    public static class DataBean {

        private String enteryName;
        /**
         * An int, so an entry without a number reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int entryNumber;

        public String getEnteryName() {
            return enteryName;
        }

        public void setEnteryName(String enteryName) {
            this.enteryName = enteryName;
        }

        public int getEntryNumber() {
            return entryNumber;
        }

        public void setEntryNumber(int entryNumber) {
            this.entryNumber = entryNumber;
        }
    }
}
