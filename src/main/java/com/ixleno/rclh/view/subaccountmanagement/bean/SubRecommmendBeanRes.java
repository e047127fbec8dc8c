/*
 * Holds one page of recommended candidates for a sub-account's job: a text state, a message and a
 * data holder wrapping a list of records. Each record combines a candidate's fields (ids, type,
 * cv, status, name, sex, age, diploma, work years) with the fields of the bole linked to it (id,
 * name, image, grade, score). All values are Strings and the class only stores and returns them.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** 子账号职位的推荐列表: one page of recommended candidates and their boles. */
public class SubRecommmendBeanRes {

    /**
     * Text here, unlike the int state of SigninCodeRes, so callers compare it as a string.
     */
    private String state;
    private String msg;
    /**
     * Null until setData is called, so both it and its record list need null checks.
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
     * Carries only the record list, with no page number or total, so the end of the list cannot be
     * read from this object.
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
         * Candidate fields come first and bole fields follow; the bole values belong to the same
         * record and are not looked up separately here.
         */
        public static class RecordsBean {

            private String personJobId;
            private String humanId;
            /**
             * Kept as a plain string; this class defines no set of allowed values.
             */
            private String type;
            /**
             * Stored as received text with no format check.
             */
            private String cv;
            private String centerAudition;
            private String humanName;
            private String sex;
            /**
             * Text, so parse it before any numeric comparison.
             */
            private String age;
            private String humanDiploma;
            private String jobWorkYear;
            private String boleId;
            private String boleName;
            private String boleImage;
            /**
             * Grade and score are separate strings; neither is derived from the other here.
             */
            private String boleGrade;
            /**
             * Text, so comparing scores as strings gives text order, not numeric order; parse
             * first.
             */
            private String boleScore;

            public String getPersonJobId() {
                return personJobId;
            }

            public void setPersonJobId(String personJobId) {
                this.personJobId = personJobId;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCv() {
                return cv;
            }

            public void setCv(String cv) {
                this.cv = cv;
            }

            public String getCenterAudition() {
                return centerAudition;
            }

            public void setCenterAudition(String centerAudition) {
                this.centerAudition = centerAudition;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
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

            public String getHumanDiploma() {
                return humanDiploma;
            }

            public void setHumanDiploma(String humanDiploma) {
                this.humanDiploma = humanDiploma;
            }

            public String getJobWorkYear() {
                return jobWorkYear;
            }

            public void setJobWorkYear(String jobWorkYear) {
                this.jobWorkYear = jobWorkYear;
            }

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getBoleName() {
                return boleName;
            }

            public void setBoleName(String boleName) {
                this.boleName = boleName;
            }

            public String getBoleImage() {
                return boleImage;
            }

            public void setBoleImage(String boleImage) {
                this.boleImage = boleImage;
            }

            public String getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(String boleGrade) {
                this.boleGrade = boleGrade;
            }

            public String getBoleScore() {
                return boleScore;
            }

            public void setBoleScore(String boleScore) {
                this.boleScore = boleScore;
            }
        }
    }
}
