/*
 * Carries no state or message, only data wrapping a list of ContentBean rows, one per applicant.
 * Every row field is a string: centreId, name, image, sex, age, diploma, work years, job name, pay
 * text and two time fields. It matches MatchingBeanRes's rows except for the two extra ids there,
 * so code that serves both can rely only on the shared fields.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/** Candidates who applied to a job. */
public class PersonaIinformationBean {

    /**
     * The only field; it stays null when the response has no data, so callers check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Can be null or empty; callers check both before indexing.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * The only id in a row; it is a string, so callers compare it with equals.
             */
            private String centreId;
            private String humanName;
            private String humanImage;
            /**
             * Sex and age arrive as strings; nothing here maps or validates them.
             */
            private String humanSex;
            private String humanAge;
            private String diplomaName;
            /**
             * Work years as text; compared as strings "3" is greater than "12", so parse before
             * comparing.
             */
            private String jobWorkYear;
            private String personJobName;
            private String perPayStName;
            /**
             * Times are unparsed strings in whatever format the server sends.
             */
            private String updateTime;
            private String reportEnd;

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

            public String getPersonJobName() {
                return personJobName;
            }

            public void setPersonJobName(String personJobName) {
                this.personJobName = personJobName;
            }

            public String getPerPayStName() {
                return perPayStName;
            }

            public void setPerPayStName(String perPayStName) {
                this.perPayStName = perPayStName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getReportEnd() {
                return reportEnd;
            }

            public void setReportEnd(String reportEnd) {
                this.reportEnd = reportEnd;
            }
        }
    }
}
