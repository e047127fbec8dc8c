/*
 * Reply holding a numeric state, a message and a list of candidate accounts, each with an id,
 * nickname, avatar and position. Every field has a plain getter and setter, so a JSON mapper can
 * fill it and the screen can toggle an entry's flag.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** 转移账号信息: the sub-accounts that can take over the data; select marks the picked one. */
public class DataTransferRes {

    /**
     * Compared as a number by callers of this reply; 0 is treated as success elsewhere in this
     * package.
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

        /**
         * The id of an account that can take over the data, stored as a string like the
         * "subHumanId" extra passed between these screens.
         */
        private String subHumanId;
        private String nickname;
        private String avatar;
        private String position;
        /**
         * Defaults to false and is not set by any code here. DataTransferAdapter reads it to
         * choose the check image.
         */
        private boolean select;

        public String getSubHumanId() {
            return subHumanId;
        }

        public void setSubHumanId(String subHumanId) {
            this.subHumanId = subHumanId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
