/*
 * Holds a list-style job response as plain mutable fields: top-level cmd, msg and state strings, a
 * DataBean, and inside it a list of ContentBean entries, each a flat set of string fields.
 * Reaching one entry takes getData().getContent().get(i), and either the DataBean or the list may
 * be null, so each step needs a check. No method does more than read or write one field, so every
 * value, numbers included, stays text until a caller parses it.
 */
package com.ixleno.rclh.view.helpWanted.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

/**
 * Each private field has a public getter and setter; nothing beyond that is added to BaseModel.
 */
public class HelpWantedBeanRes extends BaseModel {

    /**
     * Unlike DetailsEnterpriseUrgentBeanRes, this response also carries a cmd string at the top
     * level.
     */
    private String cmd;
    private String msg;
    private String state;
    /**
     * Null when absent, which makes getData().getContent() throw.
     */
    private DataBean data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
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
     * Static nested, so it is created without an outer HelpWantedBeanRes instance.
     */
    public static class DataBean {
        /**
         * Starts null; an empty list and a missing one are distinct, and the getter hands back
         * this same list, so changes through it alter the bean.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Every field is a String, including those shared with
         * DetailsEnterpriseUrgentBeanRes.DataBean, where commission has a separate int companion;
         * here nothing is numeric until parsed.
         */
        public static class ContentBean {

            private String jobWanfedId;
            private String workFunctionName;
            private String educationJob;
            private String educationJobName;
            /**
             * Display-name fields are kept apart from fullPayStart and fullPayEnd, and setting one
             * never fills the other.
             */
            private String fullPayStartName;
            private String fullPayEndName;
            private String workJobLifeName;
            private String updateTime;
            private String commission;
            private String workArdess;
            private String workArdessName;
            /**
             * Text like helpNum, so any arithmetic needs parsing and a null or empty value must be
             * handled first.
             */
            private String delivNum;
            /**
             * Stored verbatim; this class gives its values no meaning.
             */
            private String jobCondition;
            private String jobAttribute;
            /**
             * A start value alongside workArrivalEnd, both plain strings; no ordering between them
             * is enforced.
             */
            private String workArrivalStart;
            private String workArrivalEnd;
            private String workFunction;
            private String workJobLife;
            /**
             * Parsing is left to callers; a null or non-numeric value fails at parse time, not
             * here.
             */
            private String numberJob;
            private String fullPayStart;
            private String fullPayEnd;
            private String helpNum;

            /**
             * Returns null when the response lacked this field.
             */
            public String getHelpNum() {
                return helpNum;
            }

            public void setHelpNum(String helpNum) {
                this.helpNum = helpNum;
            }

            public String getWorkArdessName() {
                return workArdessName;
            }

            public void setWorkArdessName(String workArdessName) {
                this.workArdessName = workArdessName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getFullPayEnd() {
                return fullPayEnd;
            }

            public void setFullPayEnd(String fullPayEnd) {
                this.fullPayEnd = fullPayEnd;
            }

            public String getFullPayEndName() {
                return fullPayEndName;
            }

            public void setFullPayEndName(String fullPayEndName) {
                this.fullPayEndName = fullPayEndName;
            }

            public String getWorkArdess() {
                return workArdess;
            }

            public void setWorkArdess(String workArdess) {
                this.workArdess = workArdess;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            /**
             * Same null-when-absent behaviour as the other getters.
             */
            public String getDelivNum() {
                return delivNum;
            }

            public void setDelivNum(String delivNum) {
                this.delivNum = delivNum;
            }

            public String getEducationJob() {
                return educationJob;
            }

            public void setEducationJob(String educationJob) {
                this.educationJob = educationJob;
            }

            public String getEducationJobName() {
                return educationJobName;
            }

            public void setEducationJobName(String educationJobName) {
                this.educationJobName = educationJobName;
            }

            public String getFullPayStart() {
                return fullPayStart;
            }

            public void setFullPayStart(String fullPayStart) {
                this.fullPayStart = fullPayStart;
            }

            public String getFullPayStartName() {
                return fullPayStartName;
            }

            public void setFullPayStartName(String fullPayStartName) {
                this.fullPayStartName = fullPayStartName;
            }

            public String getJobCondition() {
                return jobCondition;
            }

            public void setJobCondition(String jobCondition) {
                this.jobCondition = jobCondition;
            }

            public String getJobAttribute() {
                return jobAttribute;
            }

            public void setJobAttribute(String jobAttribute) {
                this.jobAttribute = jobAttribute;
            }

            public String getJobWanfedId() {
                return jobWanfedId;
            }

            public void setJobWanfedId(String jobWanfedId) {
                this.jobWanfedId = jobWanfedId;
            }

            public String getNumberJob() {
                return numberJob;
            }

            public void setNumberJob(String numberJob) {
                this.numberJob = numberJob;
            }

            public String getWorkArrivalEnd() {
                return workArrivalEnd;
            }

            public void setWorkArrivalEnd(String workArrivalEnd) {
                this.workArrivalEnd = workArrivalEnd;
            }

            public String getWorkArrivalStart() {
                return workArrivalStart;
            }

            public void setWorkArrivalStart(String workArrivalStart) {
                this.workArrivalStart = workArrivalStart;
            }

            public String getWorkFunction() {
                return workFunction;
            }

            public void setWorkFunction(String workFunction) {
                this.workFunction = workFunction;
            }

            public String getWorkFunctionName() {
                return workFunctionName;
            }

            public void setWorkFunctionName(String workFunctionName) {
                this.workFunctionName = workFunctionName;
            }

            public String getWorkJobLife() {
                return workJobLife;
            }

            public void setWorkJobLife(String workJobLife) {
                this.workJobLife = workJobLife;
            }

            public String getWorkJobLifeName() {
                return workJobLifeName;
            }

            public void setWorkJobLifeName(String workJobLifeName) {
                this.workJobLifeName = workJobLifeName;
            }

        }
    }
}
