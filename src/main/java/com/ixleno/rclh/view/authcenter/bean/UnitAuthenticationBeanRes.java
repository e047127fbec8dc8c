/*
 * Holds a unit authentication response: cmd, humanId, isNot, msg and state strings, plus a nested
 * DataBean with enterprise fields. In DataBean, enterIndustry and enterNature each have a matching
 * id field. All members are plain fields with getters and setters that store and return values
 * unchanged, with nothing checked or defaulted. Any field never set reads as null.
 */
package com.ixleno.rclh.view.authcenter.bean;

import com.ixleno.rclh.base.BaseModel;

public class UnitAuthenticationBeanRes extends BaseModel {

    private String cmd;
    private String humanId;
    private String isNot;
    private String msg;
    /**
     * A String here, unlike the int state in AuthenticationCenterBeanRes. Comparisons must
     * therefore be on text, and an absent value is null rather than 0.
     */
    private String state;
    /**
     * Null until setData is called.
     */
    private DataBean data;


    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A separate type from AuthenticationCenterBeanRes.DataBean, although the two share a simple
     * name and an enterId field.
     */
    public static class DataBean {

        private String enterBusimes;
        private String enterId;
        private String enterIndustry;
        /**
         * Stored independently of enterIndustry, so setting one never updates the other. Callers
         * must keep the pair consistent themselves.
         */
        private String enterIndustryId;
        private String enterLegalPerson;
        private String enterName;
        private String enterNature;
        /**
         * Like enterIndustryId, stored apart from its paired enterNature.
         */
        private String enterNatureId;

        public String getEnterBusimes() {
            return enterBusimes;
        }

        public void setEnterBusimes(String enterBusimes) {
            this.enterBusimes = enterBusimes;
        }

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterIndustry() {
            return enterIndustry;
        }

        public void setEnterIndustry(String enterIndustry) {
            this.enterIndustry = enterIndustry;
        }

        public String getEnterIndustryId() {
            return enterIndustryId;
        }

        public void setEnterIndustryId(String enterIndustryId) {
            this.enterIndustryId = enterIndustryId;
        }

        public String getEnterLegalPerson() {
            return enterLegalPerson;
        }

        public void setEnterLegalPerson(String enterLegalPerson) {
            this.enterLegalPerson = enterLegalPerson;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterNature() {
            return enterNature;
        }

        public void setEnterNature(String enterNature) {
            this.enterNature = enterNature;
        }

        public String getEnterNatureId() {
            return enterNatureId;
        }

        public void setEnterNatureId(String enterNatureId) {
            this.enterNatureId = enterNatureId;
        }
    }
}
