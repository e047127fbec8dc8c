/*
 * Holds a minimal status part (msg and state) and one nested DataBean whose scalar fields are all
 * Strings, plus two lists of static nested beans for images and labels. Unlike the other beans in
 * this package, it has no humanId, isNot or similar flags at the top level. Every accessor stores
 * and returns its field directly with no validation, so nulls and shared list references pass
 * through unchanged.
 */
package com.ixleno.rclh.view.company.bean;

import java.util.List;

public class CompanyInformationBeanRes {

    private String msg;
    /**
     * Primitive int, so it reads 0 until setState is called.
     */
    private int state;
    /**
     * Null until setData is called, so nested reads need a null check.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every scalar field here is a String, including enterSincerity, editPermissions,
     * evaluateNumber and companyPass, which are numeric in other beans; parsing is left to
     * callers, so "4.5" is kept as the text "4.5".
     */
    public static class DataBean {

        private String enterId;
        /**
         * enterArdessId, enterArdessDe and enterArdess use their names as they stand, so their
         * accessors are getEnterArdess..., not the getEnterAddress... accessors of CompanyBeanRes.
         */
        private String enterArdessId;
        private String enterLegalPerson;
        private String enterIndustryId;
        private String enterName;
        private String enterShortName;
        private String enterNatureId;
        private String enterNumberId;
        private String enterArdessDe;
        /**
         * A String here but a double in CompanyBeanRes.DataBean, so values cannot move between the
         * two beans without conversion.
         */
        private String enterSincerity;
        private String enterArdess;
        private String enterDescride;
        private String enterNature;
        private String enterNumber;
        private String enterIndustry;
        private String companyPass;
        /**
         * A String here but an int in CompanyBeanRes.DataBean.
         */
        private String editPermissions;
        private String evaluateNumber;
        private String enterLogo;
        /**
         * A List of EnterImagesBean here, whereas in CompanyBeanRes and CompanyRes a field called
         * enterImages is a plain String and the list sits in enterImagesJson.
         */
        private List<EnterImagesBean> enterImages;
        /**
         * The setter keeps the caller's list reference, so changes made to that list later show
         * through getLableList.
         */
        private List<LableListBean> lableList;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterArdessId() {
            return enterArdessId;
        }

        public void setEnterArdessId(String enterArdessId) {
            this.enterArdessId = enterArdessId;
        }

        public String getEnterLegalPerson() {
            return enterLegalPerson;
        }

        public void setEnterLegalPerson(String enterLegalPerson) {
            this.enterLegalPerson = enterLegalPerson;
        }

        public String getEnterIndustryId() {
            return enterIndustryId;
        }

        public void setEnterIndustryId(String enterIndustryId) {
            this.enterIndustryId = enterIndustryId;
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

        public String getEnterNatureId() {
            return enterNatureId;
        }

        public void setEnterNatureId(String enterNatureId) {
            this.enterNatureId = enterNatureId;
        }

        public String getEnterNumberId() {
            return enterNumberId;
        }

        public void setEnterNumberId(String enterNumberId) {
            this.enterNumberId = enterNumberId;
        }

        public String getEnterArdessDe() {
            return enterArdessDe;
        }

        public void setEnterArdessDe(String enterArdessDe) {
            this.enterArdessDe = enterArdessDe;
        }

        public String getEnterSincerity() {
            return enterSincerity;
        }

        public void setEnterSincerity(String enterSincerity) {
            this.enterSincerity = enterSincerity;
        }

        public String getEnterArdess() {
            return enterArdess;
        }

        public void setEnterArdess(String enterArdess) {
            this.enterArdess = enterArdess;
        }

        public String getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(String enterDescride) {
            this.enterDescride = enterDescride;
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

        public String getCompanyPass() {
            return companyPass;
        }

        public void setCompanyPass(String companyPass) {
            this.companyPass = companyPass;
        }

        public String getEditPermissions() {
            return editPermissions;
        }

        public void setEditPermissions(String editPermissions) {
            this.editPermissions = editPermissions;
        }

        public String getEvaluateNumber() {
            return evaluateNumber;
        }

        public void setEvaluateNumber(String evaluateNumber) {
            this.evaluateNumber = evaluateNumber;
        }

        public String getEnterLogo() {
            return enterLogo;
        }

        public void setEnterLogo(String enterLogo) {
            this.enterLogo = enterLogo;
        }

        public List<EnterImagesBean> getEnterImages() {
            return enterImages;
        }

        public void setEnterImages(List<EnterImagesBean> enterImages) {
            this.enterImages = enterImages;
        }

        public List<LableListBean> getLableList() {
            return lableList;
        }

        public void setLableList(List<LableListBean> lableList) {
            this.lableList = lableList;
        }

        /**
         * Same three fields as the EnterImagesJsonBean types elsewhere in this package, but a
         * separate class, so instances must be copied field by field to move between them.
         */
        public static class EnterImagesBean {

            private String id;
            private String url;
            /**
             * A long, so values beyond the int range fit; it defaults to 0.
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

        /**
         * Its accessors are getLabelNuber and setLabelNuber rather than getLabelNumber, so code
         * written against the LabelListBean of the other beans will not compile against this
         * class.
         */
        public static class LableListBean {

            private String jobWeId;
            private String labelNuber;
            private String jobWelfare;

            public String getJobWeId() {
                return jobWeId;
            }

            public void setJobWeId(String jobWeId) {
                this.jobWeId = jobWeId;
            }

            public String getLabelNuber() {
                return labelNuber;
            }

            public void setLabelNuber(String labelNuber) {
                this.labelNuber = labelNuber;
            }

            public String getJobWelfare() {
                return jobWelfare;
            }

            public void setJobWelfare(String jobWelfare) {
                this.jobWelfare = jobWelfare;
            }
        }
    }
}
