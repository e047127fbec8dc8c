/*
 * Holds the details of a single change record as strings only. msg, state and cmd wrap one
 * DataEntity with order number, balance, money, detail id, progress, update user, update time,
 * state and type. Nothing is parsed or checked, so any field may be null. DataEntity is a
 * non-static inner class, so creating one directly needs an existing Bindinglistview instance.
 */
package com.ixleno.rclh.view.qianbao.bean;

public class Bindinglistview {

    private String msg;
    private DataEntity data;
    private String state;
    private String cmd;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Unlike a list entry in Bindinglist, this single record adds balance, progress, updateUser
     * and type to the shared order, money, id, time and state fields.
     */
    public class DataEntity {

        private String orderNumber;
        /**
         * balance and money are kept as text, so any arithmetic on them needs parsing by the
         * caller first.
         */
        private String balance;
        private String money;
        private String detailedId;
        private String progress;
        private String updateUser;
        private String updateTime;
        private String state;
        private String type;

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setDetailedId(String detailedId) {
            this.detailedId = detailedId;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getBalance() {
            return balance;
        }

        public String getMoney() {
            return money;
        }

        public String getDetailedId() {
            return detailedId;
        }

        public String getProgress() {
            return progress;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }
    }
}
