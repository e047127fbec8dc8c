/*
 * Pairs the same top-level status fields as CompanyBeanRes with a slimmer DataBean that holds only
 * String fields, several of them in pairs of a display value and an Id value. Accessors store and
 * return fields as given, with no checks, conversions or copies, and nothing depends on call
 * order.
 */
package com.ixleno.rclh.view.company.bean;

public class CompanyInfo {

    private String msg;
    /**
     * Primitive int, so a new instance reports 0 until setState is called.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Object-typed, so null or any boxed value fits and readers must cast it.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called; callers reading nested fields must check it first.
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
     * Static nested class whose ten fields are all Strings, each null until set.
     */
    public static class DataBean {

        private String enterId;
        /**
         * A String here, while CompanyBeanRes.DataBean keeps enterLogo as an Object.
         */
        private String enterLogo;
        private String enterName;
        private String enterShortName;
        /**
         * Each display field such as enterNature sits next to a separate Id field such as
         * enterNatureId, and the same holds for enterNumber and enterIndustry; no code here keeps
         * a pair consistent, so a caller changing one must set the other too.
         */
        private String enterNature;
        private String enterNatureId;
        private String enterNumber;
        private String enterNumberId;
        private String enterIndustry;
        private String enterIndustryId;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterLogo() {
            return enterLogo;
        }

        public void setEnterLogo(String enterLogo) {
            this.enterLogo = enterLogo;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterShortName() {
            return enterShortName;
        }

        public void setEnterShortName(String enterShortName) {
            this.enterShortName = enterShortName;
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

        public String getEnterNumber() {
            return enterNumber;
        }

        public void setEnterNumber(String enterNumber) {
            this.enterNumber = enterNumber;
        }

        public String getEnterNumberId() {
            return enterNumberId;
        }

        public void setEnterNumberId(String enterNumberId) {
            this.enterNumberId = enterNumberId;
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
    }
}
