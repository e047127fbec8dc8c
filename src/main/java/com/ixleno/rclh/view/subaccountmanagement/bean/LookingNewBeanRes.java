/*
 * Plain data holder with a msg and state pair, a few account-level strings, and a list of DataBean
 * job records. Each DataBean is a flat set of String and Object fields reached only through
 * getters and setters. No field has an initializer and no method checks or converts a value. So
 * every getter returns null until its setter has run, and whatever a caller stores is returned
 * unchanged.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/**
 * Function:子账户管理未读list
 */

public class LookingNewBeanRes {

    private String msg;
    /**
     * Kept as a String, unlike the int state in SubAccountRes, so any test against it is a string
     * comparison and must allow for null when the value was never set.
     */
    private String state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so the stored value can be of any runtime type; a caller must check that type
     * before casting, since nothing here narrows it.
     */
    private Object enterCondition;
    /**
     * Starts as null, not as an empty list, so callers must tell a missing list apart from one
     * with no entries.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes through that list
     * are visible through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data, holding jobId, humanId and the other job fields as stored values, with no
     * logic beyond their accessors.
     */
    public static class DataBean {

        private String jobId;
        private String humanId;
        private String jobAttribute;
        private String jobName;
        private String numberJob;
        private String commission;
        /**
         * fullPayStart and fullPayEnd are separate Strings, and nothing here compares them, so any
         * ordering between the two is up to the code that fills them.
         */
        private String fullPayStart;
        private String fullPayEnd;
        private String educationJob;
        private String workJobLife;
        private String workAddress;
        private String jobCondition;
        /**
         * singleCommision, like workArrivalStart and workArrivalEnd below, is typed Object rather
         * than String, so reading it as text needs a type check first.
         */
        private Object singleCommision;
        /**
         * createTime and updateTime are raw Strings; no parsing or format check happens in this
         * class.
         */
        private String createTime;
        private String updateTime;
        private Object workArrivalStart;
        private Object workArrivalEnd;
        /**
         * entryNumbers, deliveredNumbers and recommendedNumbers are Strings, so a caller doing
         * arithmetic with them must parse them and handle null or non-numeric text itself.
         */
        private String entryNumbers;
        private String deliveredNumbers;
        private String recommendedNumbers;

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(String jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getNumberJob() {
            return numberJob;
        }

        public void setNumberJob(String numberJob) {
            this.numberJob = numberJob;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getFullPayStart() {
            return fullPayStart;
        }

        public void setFullPayStart(String fullPayStart) {
            this.fullPayStart = fullPayStart;
        }

        public String getFullPayEnd() {
            return fullPayEnd;
        }

        public void setFullPayEnd(String fullPayEnd) {
            this.fullPayEnd = fullPayEnd;
        }

        public String getEducationJob() {
            return educationJob;
        }

        public void setEducationJob(String educationJob) {
            this.educationJob = educationJob;
        }

        public String getWorkJobLife() {
            return workJobLife;
        }

        public void setWorkJobLife(String workJobLife) {
            this.workJobLife = workJobLife;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public String getJobCondition() {
            return jobCondition;
        }

        public void setJobCondition(String jobCondition) {
            this.jobCondition = jobCondition;
        }

        public Object getSingleCommision() {
            return singleCommision;
        }

        public void setSingleCommision(Object singleCommision) {
            this.singleCommision = singleCommision;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getWorkArrivalStart() {
            return workArrivalStart;
        }

        public void setWorkArrivalStart(Object workArrivalStart) {
            this.workArrivalStart = workArrivalStart;
        }

        public Object getWorkArrivalEnd() {
            return workArrivalEnd;
        }

        public void setWorkArrivalEnd(Object workArrivalEnd) {
            this.workArrivalEnd = workArrivalEnd;
        }

        public String getEntryNumbers() {
            return entryNumbers;
        }

        public void setEntryNumbers(String entryNumbers) {
            this.entryNumbers = entryNumbers;
        }

        public String getDeliveredNumbers() {
            return deliveredNumbers;
        }

        public void setDeliveredNumbers(String deliveredNumbers) {
            this.deliveredNumbers = deliveredNumbers;
        }

        public String getRecommendedNumbers() {
            return recommendedNumbers;
        }

        public void setRecommendedNumbers(String recommendedNumbers) {
            this.recommendedNumbers = recommendedNumbers;
        }
    }
}
