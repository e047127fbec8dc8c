/*
 * Holds the answer for an anonymous rating: state and msg, plus one DataBean that describes the
 * candidate by centre id, name, image, sex, age, diploma, work years and humanIdBO. Every value is
 * a string that is set and read unchanged. Nothing here looks at state, so the caller decides from
 * it whether data is usable.
 */
package com.ixleno.rclh.view.message.bean;

/** 获取评价消息: the candidate to be rated anonymously. */
public class AnonyEvaluationBeanRes {

    /**
     * Kept as text, so any check of it is a string comparison with equals, not ==.
     */
    private String state;
    private String msg;
    /**
     * Null until setData runs; the answer holds one candidate, not a list.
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

    public static class DataBean {

        private String centreId;
        private String humanName;
        private String humanImage;
        private String humanSex;
        /**
         * Age arrives as text such as "28", so arithmetic needs a parse first, and an unset age
         * stays null rather than 0.
         */
        private String humanAge;
        private String diplomaName;
        private String jobWorkYear;
        /**
         * humanIdBO is held apart from centreId; neither is derived from the other here.
         */
        private String humanIdBO;

        public String getCentreId() {
            return centreId;
        }

        public void setCentreId(String centreId) {
            this.centreId = centreId;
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

        public String getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(String humanSex) {
            this.humanSex = humanSex;
        }

        public String getHumanAge() {
            return humanAge;
        }

        public void setHumanAge(String humanAge) {
            this.humanAge = humanAge;
        }

        public String getDiplomaName() {
            return diplomaName;
        }

        public void setDiplomaName(String diplomaName) {
            this.diplomaName = diplomaName;
        }

        public String getJobWorkYear() {
            return jobWorkYear;
        }

        public void setJobWorkYear(String jobWorkYear) {
            this.jobWorkYear = jobWorkYear;
        }

        public String getHumanIdBO() {
            return humanIdBO;
        }

        public void setHumanIdBO(String humanIdBO) {
            this.humanIdBO = humanIdBO;
        }
    }
}
