/*
 * Holds the sub-account list response: an int state, a message and a list of entries, each with an
 * id, avatar, nickname, position, balance and recruitment count, all as text. The class only
 * stores and returns values.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** 子账号列表 */
public class GetSubAccountRes {

    /**
     * An int, so a response that lacks this field reads as 0 rather than null.
     */
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public static class DataBean {

        private String humanId;
        private String avatar;
        private String nickname;
        private String position;
        /**
         * Text, not a number type, so the caller parses it before any calculation or comparison.
         */
        private String balance;
        /**
         * Text here, while RecruitmentRes keeps its job counts as int, so the two cannot be
         * compared without parsing.
         */
        private String recruitmentCount;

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

        public String getRecruitmentCount() {
            return recruitmentCount;
        }

        public void setRecruitmentCount(String recruitmentCount) {
            this.recruitmentCount = recruitmentCount;
        }
    }
}
