/*
 * Holds a sub-account's list of open jobs: an int state, a message and one entry per job with its
 * descriptive fields as text and four resume counters as ints. The class only stores and returns
 * values and never checks how the counters relate to each other.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** 子账号下的在招职位列表, with the resume counts of each job. */
public class RecruitmentRes {

    /**
     * An int, so a missing state reads as 0 rather than null.
     */
    private int state;
    private String msg;
    /**
     * Null until setData is called; check it before iterating.
     */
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

    /**
     * Descriptive fields are Strings shown as given, while the four counters at the end are ints
     * that can be used in arithmetic directly.
     */
    public static class DataBean {

        private String jobId;
        private String jobName;
        private String jobAttribute;
        private String jobCondition;
        /**
         * Kept as received text; no date parsing happens here.
         */
        private String updateTime;
        private String workAddress;
        private String educationJob;
        private String workJobLife;
        /**
         * Text, not an int like the counters below, so it needs parsing for arithmetic.
         */
        private String numberJob;
        private String workPay;
        /**
         * The four counters are primitive ints, so a value absent from the response reads as 0,
         * indistinguishable from a real zero.
         */
        private int total;
        private int deal;
        private int interview;
        private int passed;

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(String jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getJobCondition() {
            return jobCondition;
        }

        public void setJobCondition(String jobCondition) {
            this.jobCondition = jobCondition;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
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

        public String getNumberJob() {
            return numberJob;
        }

        public void setNumberJob(String numberJob) {
            this.numberJob = numberJob;
        }

        public String getWorkPay() {
            return workPay;
        }

        public void setWorkPay(String workPay) {
            this.workPay = workPay;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getDeal() {
            return deal;
        }

        public void setDeal(int deal) {
            this.deal = deal;
        }

        public int getInterview() {
            return interview;
        }

        public void setInterview(int interview) {
            this.interview = interview;
        }

        public int getPassed() {
            return passed;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }
    }
}
