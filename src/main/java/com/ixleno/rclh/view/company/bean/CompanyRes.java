/*
 * Pairs the same top-level status fields as CompanyBeanRes with a DataBean that mixes String
 * fields, two int counters, location strings and two lists of static nested image and label beans.
 * All accessors store and return fields directly, with no checks or copies, so nulls and shared
 * list references pass through. Nothing depends on call order; unset fields keep Java defaults.
 */
package com.ixleno.rclh.view.company.bean;

import java.util.List;

public class CompanyRes {

    private String msg;
    /**
     * Primitive int, so an unset state reads as 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are Object-typed, so callers must check and cast what the
     * getters return.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called; nested reads need a null check first.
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
     * Static nested class, so it can be built on its own and attached through setData.
     */
    public static class DataBean {

        /**
         * A String here, unlike the double of the same name in CompanyBeanRes.DataBean.
         */
        private String enterSincerity;
        private String enterId;
        private String enterLogo;
        private String enterName;
        private String enterNature;
        private String enterNumber;
        /**
         * A plain String kept apart from enterImagesJson; nothing here keeps the two in step.
         */
        private String enterImages;
        private String enterDescride;
        private String enterIndustry;
        /**
         * enterArdess, enterArdessX and enterArdessY are three independent Strings; nothing here
         * parses, combines or checks them, so coordinate text is stored as given.
         */
        private String enterArdess;
        private String enterArdessX;
        private String enterArdessY;
        /**
         * evaluateNumber and companyPass are int here and read 0 when unset, while
         * CompanyInformationBeanRes keeps them as Strings.
         */
        private int evaluateNumber;
        private int companyPass;
        /**
         * Both list setters keep the caller's reference, so a null list stays null and later
         * changes to the passed list show through the getters.
         */
        private List<EnterImagesJsonBean> enterImagesJson;
        private List<LabelListBean> labelList;
        /**
         * Named with Address while the neighbouring fields use Ardess, so getEnterAddressDe and
         * getEnterArdess are unrelated accessors and setting one leaves the other unchanged.
         */
        private String enterAddressDe;

        public String getEnterAddressDe() {
            return enterAddressDe;
        }

        public void setEnterAddressDe(String enterAddressDe) {
            this.enterAddressDe = enterAddressDe;
        }

        public String getEnterSincerity() {
            return enterSincerity;
        }

        public void setEnterSincerity(String enterSincerity) {
            this.enterSincerity = enterSincerity;
        }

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

        public String getEnterImages() {
            return enterImages;
        }

        public void setEnterImages(String enterImages) {
            this.enterImages = enterImages;
        }

        public String getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(String enterDescride) {
            this.enterDescride = enterDescride;
        }

        public String getEnterIndustry() {
            return enterIndustry;
        }

        public void setEnterIndustry(String enterIndustry) {
            this.enterIndustry = enterIndustry;
        }

        public String getEnterArdess() {
            return enterArdess;
        }

        public void setEnterArdess(String enterArdess) {
            this.enterArdess = enterArdess;
        }

        public String getEnterArdessX() {
            return enterArdessX;
        }

        public void setEnterArdessX(String enterArdessX) {
            this.enterArdessX = enterArdessX;
        }

        public String getEnterArdessY() {
            return enterArdessY;
        }

        public void setEnterArdessY(String enterArdessY) {
            this.enterArdessY = enterArdessY;
        }

        public int getEvaluateNumber() {
            return evaluateNumber;
        }

        public void setEvaluateNumber(int evaluateNumber) {
            this.evaluateNumber = evaluateNumber;
        }

        public int getCompanyPass() {
            return companyPass;
        }

        public void setCompanyPass(int companyPass) {
            this.companyPass = companyPass;
        }

        public List<EnterImagesJsonBean> getEnterImagesJson() {
            return enterImagesJson;
        }

        public void setEnterImagesJson(List<EnterImagesJsonBean> enterImagesJson) {
            this.enterImagesJson = enterImagesJson;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * One image entry with the same fields as the image beans of the other classes here, but a
         * separate type that cannot be assigned to them.
         */
        public static class EnterImagesJsonBean {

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
         * One label entry of three Strings, each null until set; it uses getLabelNumber, matching
         * CompanyBeanRes rather than CompanyInformationBeanRes.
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
    }
}
