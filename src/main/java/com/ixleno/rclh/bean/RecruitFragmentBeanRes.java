/*
 * Holds a response whose data is a list of DataBean records, each a flat set of String fields such
 * as jobId, jobName, several commission fields and several count fields. The class extends
 * BaseModel and adds only plain accessors. DataBean implements Serializable and holds only
 * Strings, so one record can go through Java serialization on its own, without the outer object.
 */
package com.ixleno.rclh.bean;

import com.ixleno.rclh.base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class RecruitFragmentBeanRes extends BaseModel {

    private String msg;
    /**
     * A String here, unlike the int in Obtain and RechargeRes, so checks must compare text with
     * equals, not ==, and a missing value reads as null.
     */
    private String state;
    private String isNot;
    private String humanId;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * object.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable works because every field is a String. A field of a non-serializable type would
     * make writing a record throw NotSerializableException. No serialVersionUID is declared, so
     * the JVM computes one from the class shape; adding or removing a field changes it, and
     * records written earlier then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String jobAttribute;
        /**
         * The count fields (deliveredNumbers, matchingNumbers, recommendedNumbers, entryNumbers)
         * are Strings, so they compare as text: "12".compareTo("9") is negative because '1' sorts
         * before '9'. To sum or order them they must be parsed first.
         */
        private String deliveredNumbers;
        /**
         * A String, so price arithmetic needs parsing, for example with new BigDecimal, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String matchingPrice;
        private String matchingNumbers;
        private String isFeedback;
        private String jobId;
        /**
         * Each commission-related field (singleCommision, commission, prestoreCommission,
         * appendCommission, rechargePrestore) is an independent String; none is derived from
         * another, so setting one never updates the rest.
         */
        private String singleCommision;
        private String recommendedNumbers;
        private String numberJob;
        /**
         * fullPayStart and fullPayEnd are stored separately, and nothing here enforces any order
         * between them.
         */
        private String fullPayStart;
        private String rechargePrestore;
        private String commission;
        private String educationJob;
        /**
         * updateTime and createTime are plain text with no date parsing here, so ordering them as
         * strings only matches time order if the text format does.
         */
        private String updateTime;
        private String createTime;
        private String workJobLife;
        private String fullPayEnd;
        private String jobCondition;
        private String workAddress;
        private String workArrivalEnd;
        /**
         * workArrivalStart and workArrivalEnd, like the pay pair, are independent Strings with no
         * range check between them.
         */
        private String workArrivalStart;
        private String prestoreCommission;
        private String appendCommission;
        private String entryNumbers;
        private String jobName;
        private String salaryWelfareName;

        public String getSalaryWelfareName() {
            return salaryWelfareName;
        }

        public void setSalaryWelfareName(String salaryWelfareName) {
            this.salaryWelfareName = salaryWelfareName;
        }

        public String getRechargePrestore() {
            return rechargePrestore;
        }

        public void setRechargePrestore(String rechargePrestore) {
            this.rechargePrestore = rechargePrestore;
        }

        public String getPrestoreCommission() {
            return prestoreCommission;
        }

        public void setPrestoreCommission(String prestoreCommission) {
            this.prestoreCommission = prestoreCommission;
        }

        public String getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(String appendCommission) {
            this.appendCommission = appendCommission;
        }

        public String getMatchingPrice() {
            return matchingPrice;
        }

        public void setMatchingPrice(String matchingPrice) {
            this.matchingPrice = matchingPrice;
        }

        public String getMatchingNumbers() {
            return matchingNumbers;
        }

        public void setMatchingNumbers(String matchingNumbers) {
            this.matchingNumbers = matchingNumbers;
        }

        public String getIsFeedback() {
            return isFeedback;
        }

        public void setIsFeedback(String isFeedback) {
            this.isFeedback = isFeedback;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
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

        public String getSingleCommision() {
            return singleCommision;
        }

        public void setSingleCommision(String singleCommision) {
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

        public String getWorkArrivalStart() {
            return workArrivalStart;
        }

        public void setWorkArrivalStart(String workArrivalStart) {
            this.workArrivalStart = workArrivalStart;
        }

        public String getWorkArrivalEnd() {
            return workArrivalEnd;
        }

        public void setWorkArrivalEnd(String workArrivalEnd) {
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
