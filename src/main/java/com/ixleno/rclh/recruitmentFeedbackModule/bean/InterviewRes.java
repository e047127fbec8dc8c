/*
 * The header fields match ImproperRes, but the payload is the nested DataBean instead of a bare
 * Object, which gives callers typed access to its ten String fields. Both levels are plain mutable
 * beans: setters store the given reference, getters return it, and nothing is checked or derived.
 * A reader calls getData() and then a DataBean getter, so a null data field must be tested first
 * or the second call throws NullPointerException.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.bean;

public class InterviewRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Typed as DataBean, so a value set here needs no cast when read back, unlike the Object data
     * field in the other response holders.
     */
    private DataBean data;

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
     * Static nested, so it can be created without an enclosing InterviewRes instance and shares no
     * state with one.
     */
    public static class DataBean {

        /**
         * Every field below is a String, including auTime, auAddressX and auAddressY. Any date or
         * numeric handling therefore has to parse the text where it is used and cope with null or
         * malformed values.
         */
        private String newsId;
        private String inviteType;
        private String auTime;
        private String auAddress;
        private String workArdessDe;
        private String auAddressX;
        private String auAddressY;
        private String auPeople;
        private String auPhone;
        private String auDescribe;

        public String getInviteType() {
            return inviteType;
        }

        public void setInviteType(String inviteType) {
            this.inviteType = inviteType;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getAuTime() {
            return auTime;
        }

        public void setAuTime(String auTime) {
            this.auTime = auTime;
        }

        public String getAuAddress() {
            return auAddress;
        }

        public void setAuAddress(String auAddress) {
            this.auAddress = auAddress;
        }

        public String getWorkArdessDe() {
            return workArdessDe;
        }

        public void setWorkArdessDe(String workArdessDe) {
            this.workArdessDe = workArdessDe;
        }

        public String getAuAddressX() {
            return auAddressX;
        }

        public void setAuAddressX(String auAddressX) {
            this.auAddressX = auAddressX;
        }

        public String getAuAddressY() {
            return auAddressY;
        }

        public void setAuAddressY(String auAddressY) {
            this.auAddressY = auAddressY;
        }

        public String getAuPeople() {
            return auPeople;
        }

        public void setAuPeople(String auPeople) {
            this.auPeople = auPeople;
        }

        public String getAuPhone() {
            return auPhone;
        }

        public void setAuPhone(String auPhone) {
            this.auPhone = auPhone;
        }

        public String getAuDescribe() {
            return auDescribe;
        }

        /**
         * Like every other setter here it overwrites without merging, so a second call discards
         * the first value.
         */
        public void setAuDescribe(String auDescribe) {
            this.auDescribe = auDescribe;
        }
    }
}
