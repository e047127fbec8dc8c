/*
 * Keeps a status part (msg, state and several flags) and one nested DataBean record, which in turn
 * holds two lists of smaller static nested beans for labels and images. Every accessor reads or
 * overwrites its field directly, with no validation or copying, so nulls pass through and list
 * references are shared with whoever set them. No call order is needed: unset fields keep Java
 * defaults, for example a new instance returns 0 from getState() and null from getData().
 */
package com.ixleno.rclh.view.company.bean;

import java.util.List;

public class CompanyBeanRes {

    private String msg;
    /**
     * Primitive int, so an unset state reads as 0 and cannot be absent; a check such as state == 0
     * cannot tell an unset field from a stored 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Object at this level while DataBean.enterCondition is an int; they are separate fields, and
     * setting one leaves the other untouched.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * Object-typed like enterCondition, so callers must check the runtime type before using the
     * value.
     */
    private Object isRelated;
    /**
     * Stays null until setData is called, so any chain such as getData().getEnterId() needs a null
     * check first.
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
     * Static nested class, so it can be built on its own with new CompanyBeanRes.DataBean() and
     * attached later through setData.
     */
    public static class DataBean {

        private String enterId;
        private String enterName;
        /**
         * enterShortName, enterLogo and enterDescride are Object rather than String, so their
         * getters return whatever reference was stored and callers need a cast or toString().
         */
        private Object enterShortName;
        private String enterNature;
        private String enterNumber;
        private String enterIndustry;
        private Object enterLogo;
        private Object enterDescride;
        private String enterAddress;
        private String enterAddressDe;
        /**
         * A double that defaults to 0.0; the other beans in this package keep a field of the same
         * name as a String.
         */
        private double enterSincerity;
        /**
         * An int that defaults to 0, unlike the Object-typed enterCondition on the outer class.
         */
        private int enterCondition;
        private String enterLegalPerson;
        /**
         * Defaults to 0 when never set; CompanyInformationBeanRes stores the same name as a
         * String.
         */
        private int editPermissions;
        private String evaluateNumber;
        private String companyPass;
        /**
         * A single String kept apart from enterImagesJson; nothing here links them, so setting one
         * never updates the other.
         */
        private String enterImages;
        /**
         * The setter keeps the caller's list reference, so later additions to that list show
         * through getLabelList, and null stays null rather than becoming an empty list.
         */
        private List<LabelListBean> labelList;
        private List<EnterImagesJsonBean> enterImagesJson;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public Object getEnterShortName() {
            return enterShortName;
        }

        public void setEnterShortName(Object enterShortName) {
            this.enterShortName = enterShortName;
        }

        public String getEnterNature() {
            return enterNature;
        }

        public void setEnterNature(String enterNature) {
            this.enterNature = enterNature;
        }

        public String getEnterNumber() {
            return enterNumber;
        }

        public void setEnterNumber(String enterNumber) {
            this.enterNumber = enterNumber;
        }

        public String getEnterIndustry() {
            return enterIndustry;
        }

        public void setEnterIndustry(String enterIndustry) {
            this.enterIndustry = enterIndustry;
        }

        public Object getEnterLogo() {
            return enterLogo;
        }

        public void setEnterLogo(Object enterLogo) {
            this.enterLogo = enterLogo;
        }

        public Object getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(Object enterDescride) {
            this.enterDescride = enterDescride;
        }

        public String getEnterAddress() {
            return enterAddress;
        }

        public void setEnterAddress(String enterAddress) {
            this.enterAddress = enterAddress;
        }

        public String getEnterAddressDe() {
            return enterAddressDe;
        }

        public void setEnterAddressDe(String enterAddressDe) {
            this.enterAddressDe = enterAddressDe;
        }

        public double getEnterSincerity() {
            return enterSincerity;
        }

        public void setEnterSincerity(double enterSincerity) {
            this.enterSincerity = enterSincerity;
        }

        public int getEnterCondition() {
            return enterCondition;
        }

        public void setEnterCondition(int enterCondition) {
            this.enterCondition = enterCondition;
        }

        public String getEnterLegalPerson() {
            return enterLegalPerson;
        }

        public void setEnterLegalPerson(String enterLegalPerson) {
            this.enterLegalPerson = enterLegalPerson;
        }

        public int getEditPermissions() {
            return editPermissions;
        }

        public void setEditPermissions(int editPermissions) {
            this.editPermissions = editPermissions;
        }

        public String getEvaluateNumber() {
            return evaluateNumber;
        }

        public void setEvaluateNumber(String evaluateNumber) {
            this.evaluateNumber = evaluateNumber;
        }

        public String getCompanyPass() {
            return companyPass;
        }

        public void setCompanyPass(String companyPass) {
            this.companyPass = companyPass;
        }

        public String getEnterImages() {
            return enterImages;
        }

        public void setEnterImages(String enterImages) {
            this.enterImages = enterImages;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        public List<EnterImagesJsonBean> getEnterImagesJson() {
            return enterImagesJson;
        }

        public void setEnterImagesJson(List<EnterImagesJsonBean> enterImagesJson) {
            this.enterImagesJson = enterImagesJson;
        }

        /**
         * One label entry with three String fields, all null until set.
         */
        public static class LabelListBean {

            private String jobWeId;
            private String labelNumber;
            private String jobWelfare;

            public String getJobWeId() {
                return jobWeId;
            }

            public void setJobWeId(String jobWeId) {
                this.jobWeId = jobWeId;
            }

            public String getLabelNumber() {
                return labelNumber;
            }

            public void setLabelNumber(String labelNumber) {
                this.labelNumber = labelNumber;
            }

            public String getJobWelfare() {
                return jobWelfare;
            }

            public void setJobWelfare(String jobWelfare) {
                this.jobWelfare = jobWelfare;
            }
        }

        /**
         * One image entry; the same three fields appear in similar nested types in other beans
         * here, but those are distinct classes and cannot be assigned to each other.
         */
        public static class EnterImagesJsonBean {

            private String id;
            private String url;
            /**
             * A long, so a value such as 3000000000 beyond the int range fits without overflow; it
             * defaults to 0.
             */
            private long createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
