/*
 * Holds one decoded page of job applicants as three nested plain objects: the outer response
 * carries a text state, a message and a data holder, the data holder carries a list of records,
 * and each record is a flat set of text fields about one candidate. There is no logic beyond
 * getters and setters, so nothing is checked or converted. Any field, the data holder or the
 * record list stays null until its setter runs.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** 普通职位投递列表: one page of candidates with their process state. */
public class DeliveryBeanRes {

    /**
     * Kept as text here, while GetSubAccountRes, RecruitmentRes and SigninCodeRes keep state as an
     * int, so callers of this class compare it as a string.
     */
    private String state;
    private String msg;
    /**
     * Null until setData is called, so getData().getRecords() needs a null check on both steps.
     */
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps only the record list; no page number or total count is carried, so a caller cannot
     * tell from this object whether more pages exist.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Every field is a String, including age and jobWorkYear, so any numeric use or sorting
         * needs the caller to parse them first and to handle text that is not a number.
         */
        public static class RecordsBean {

            private String humanId;
            /**
             * A record carries both this key and humanId as separate values; neither is derived
             * from the other here.
             */
            private String personJobId;
            private String humanName;
            private String humanImage;
            private String sex;
            private String age;
            private String jobWorkYear;
            /**
             * Stored as received; no date parsing or format check happens in this class.
             */
            private String updateTime;
            private String personFunction;
            private String personPay;
            /**
             * Taken and returned as an uninterpreted string; this class defines no set of allowed
             * values.
             */
            private String centerAudition;

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getPersonJobId() {
                return personJobId;
            }

            public void setPersonJobId(String personJobId) {
                this.personJobId = personJobId;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanImage() {
                return humanImage;
            }

            public void setHumanImage(String humanImage) {
                this.humanImage = humanImage;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getJobWorkYear() {
                return jobWorkYear;
            }

            public void setJobWorkYear(String jobWorkYear) {
                this.jobWorkYear = jobWorkYear;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getPersonFunction() {
                return personFunction;
            }

            public void setPersonFunction(String personFunction) {
                this.personFunction = personFunction;
            }

            public String getPersonPay() {
                return personPay;
            }

            public void setPersonPay(String personPay) {
                this.personPay = personPay;
            }

            public String getCenterAudition() {
                return centerAudition;
            }

            public void setCenterAudition(String centerAudition) {
                this.centerAudition = centerAudition;
            }
        }
    }
}
