/*
 * Holds a response's state and message as text, plus a data part with the company id, name,
 * avatar, member id, due time, balance and a first-time flag. All are strings with plain getters
 * and setters.
 */
package com.ixleno.rclh.view.member.bean;

/** Account of the HR user: membership, balance, avatar. */
public class AccessHRInformationBeanRes {

    private String state;
    private String msg;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null when the response carries no data, so check it before reading any member.
     */
    public static class DataBean {

        private String enterId;
        private String name;
        private String avatar;
        private String memberId;
        /**
         * Kept as text, so parse it before comparing it with a date.
         */
        private String dueTime;
        /**
         * Also text: a value such as "12.50" must be parsed before any sum, and it is null if the
         * response omits it.
         */
        private String balance;
        /**
         * A string flag; compare it with equals, since its value is not converted here.
         */
        private String isFirst;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }
    }
}
