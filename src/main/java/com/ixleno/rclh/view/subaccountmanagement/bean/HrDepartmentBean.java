/*
 * Holds the HRs of one department: a text state, a message and a list of entries, each describing
 * one HR with an id pair, avatar, nickname, position, balance, score and open-job count. Every
 * entry field is a String, and the class only stores and returns values.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** 部门下的所有HR */
public class HrDepartmentBean {

    /**
     * Text here, unlike the int state of GetSubAccountRes, so it must be compared as a string.
     */
    private String state;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** sinc: score out of 100; recruitment: number of open jobs. */
    public static class DataBean {

        /**
         * A separate key from humanId; both are stored as given and neither is checked or derived
         * here.
         */
        private String peBaId;
        private String humanId;
        private String avatar;
        private String nickname;
        private String position;
        /**
         * Text, so the caller parses it before any arithmetic.
         */
        private String balance;
        /**
         * Stored as text, so comparing two scores as strings would order "9" after "10"; parse
         * before comparing.
         */
        private String sinc;
        /**
         * Also text; parse it before using it as a count.
         */
        private String recruitment;

        public String getPeBaId() {
            return peBaId;
        }

        public void setPeBaId(String peBaId) {
            this.peBaId = peBaId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getSinc() {
            return sinc;
        }

        public void setSinc(String sinc) {
            this.sinc = sinc;
        }

        public String getRecruitment() {
            return recruitment;
        }

        public void setRecruitment(String recruitment) {
            this.recruitment = recruitment;
        }
    }
}
