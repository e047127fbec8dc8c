/*
 * Holds a user-information response: top-level account fields plus one DataBean with the person's
 * contact, position and exchange details. Every method only reads or writes one field; the class
 * never derives a value or checks its input. The shape matches UpdateInfoResponse except that
 * enterCondition and isRelated are typed Object here, and DataBean has fields.
 */
package com.ixleno.rclh.bean;

public class UserInformationRes {

    private DataBean data;
    /**
     * Typed Object, so any value can be stored; callers must check its type and cast before use,
     * since getEnterCondition returns it unconverted.
     */
    private Object enterCondition;
    /**
     * Separate from DataBean.humanId; setting one leaves the other unchanged.
     */
    private String humanId;
    private String isNot;
    private String isPrimaryAccount;
    private Object isRelated;
    private String msg;
    private String nameAuthent;
    /**
     * As an int, state reads 0 when never set, the same as an explicit 0.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class with no constructor of its own, so every String field starts null and
     * each int field starts at 0 until its setter runs.
     */
    public static class DataBean {

        private String boleId;
        private String postionName;
        private String wechat;
        private String humanId;
        private String resumeId;
        /**
         * An int with no named values in this class; any int is accepted.
         */
        private int type;
        /**
         * Stored as a String, so any numeric use needs parsing by the caller.
         */
        private String recommendNumber;
        private String bolePosition;
        private String humanAvatar;
        private String telephone;
        /**
         * exchangeFind, exchangeWechat and exchangePhone are ints read and written as given; no
         * method ties them to wechat or telephone.
         */
        private int exchangeFind;
        private int exchangeWechat;
        private String humanName;
        private int exchangePhone;
        private String enterId;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public String getHumanAvatar() {
            return humanAvatar;
        }

        public void setHumanAvatar(String humanAvatar) {
            this.humanAvatar = humanAvatar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public String getPostionName() {
            return postionName;
        }

        public void setPostionName(String postionName) {
            this.postionName = postionName;
        }

        public String getBolePosition() {
            return bolePosition;
        }

        public void setBolePosition(String bolePosition) {
            this.bolePosition = bolePosition;
        }


        public String getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(String recommendNumber) {
            this.recommendNumber = recommendNumber;
        }


        public int getExchangeWechat() {
            return exchangeWechat;
        }

        /**
         * Accepts any int, including negatives; no range is enforced.
         */
        public void setExchangeWechat(int exchangeWechat) {
            this.exchangeWechat = exchangeWechat;
        }

        public int getExchangePhone() {
            return exchangePhone;
        }

        public void setExchangePhone(int exchangePhone) {
            this.exchangePhone = exchangePhone;
        }

        public int getExchangeFind() {
            return exchangeFind;
        }

        public void setExchangeFind(int exchangeFind) {
            this.exchangeFind = exchangeFind;
        }


        public String getResumeId() {
            return resumeId;
        }

        /**
         * Holds only the id string; the resume itself is not part of this bean.
         */
        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }


        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getTelephone() {
            return telephone;
        }

        /**
         * Stored as text with no format check.
         */
        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getBoleId() {
            return boleId;
        }

        /**
         * Stores the id as given; nothing links it to humanId or enterId.
         */
        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }


    }
}
