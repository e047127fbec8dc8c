/*
 * Holds the server's reply for one candidate's resume: a text state and message, and under data
 * the person's details followed by four lists of skills, training, work and projects. Every field
 * is a String or a list of small beans with their own getters and setters, so nothing here parses
 * numbers or dates or checks a value. A field that is never set stays null, lists included, so
 * code that reads this object checks each part before use.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/** Resume of a recommended candidate. */
public class DeliveryRecommendationsBeanRes {

    /**
     * Text state, unlike BaseBean's int, so it is compared as a string and can be passed straight
     * to BaseActivity.Error(String, String, boolean).
     */
    private String state;
    private String msg;
    /**
     * All candidate fields hang under data, so when it is null none of them can be read.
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
     * The candidate: identity and contact fields, then the job-related ones, then the four lists;
     * each has a plain getter and setter with no checks.
     */
    public static class DataBean {

        private String humanName;
        private String humanImage;
        /**
         * Free text; nothing here maps it to a fixed set of values.
         */
        private String humanSex;
        /**
         * A String, not a number, so arithmetic or sorting on it needs parsing by the caller.
         */
        private String humanAge;
        /**
         * humanPhone, humanWechat and isNotPhone are separate fields; no code here ties isNotPhone
         * to whether humanPhone is filled.
         */
        private String humanPhone;
        private String humanWechat;
        private String isNotPhone;
        private String diplomaName;
        private String personJobId;
        private String personJobName;
        private String perPayStName;
        private String jobWanfedId;
        /**
         * The four lists keep the order they were given in and may be null or empty; no sorting by
         * date happens here.
         */
        private List<SkillListBean> skillList;
        private List<TrainListBean> trainList;
        private List<ResumeListBean> resumeList;
        private List<ProjiectListBean> projiectList;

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

        public String getHumanPhone() {
            return humanPhone;
        }

        public void setHumanPhone(String humanPhone) {
            this.humanPhone = humanPhone;
        }

        public String getHumanWechat() {
            return humanWechat;
        }

        public void setHumanWechat(String humanWechat) {
            this.humanWechat = humanWechat;
        }

        public String getIsNotPhone() {
            return isNotPhone;
        }

        public void setIsNotPhone(String isNotPhone) {
            this.isNotPhone = isNotPhone;
        }

        public String getDiplomaName() {
            return diplomaName;
        }

        public void setDiplomaName(String diplomaName) {
            this.diplomaName = diplomaName;
        }

        public String getPersonJobId() {
            return personJobId;
        }

        public void setPersonJobId(String personJobId) {
            this.personJobId = personJobId;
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

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it change this object.
         */
        public List<SkillListBean> getSkillList() {
            return skillList;
        }

        public void setSkillList(List<SkillListBean> skillList) {
            this.skillList = skillList;
        }

        public List<TrainListBean> getTrainList() {
            return trainList;
        }

        public void setTrainList(List<TrainListBean> trainList) {
            this.trainList = trainList;
        }

        public List<ResumeListBean> getResumeList() {
            return resumeList;
        }

        public void setResumeList(List<ResumeListBean> resumeList) {
            this.resumeList = resumeList;
        }

        public List<ProjiectListBean> getProjiectList() {
            return projiectList;
        }

        public void setProjiectList(List<ProjiectListBean> projiectList) {
            this.projiectList = projiectList;
        }

        /**
         * One skill as a name and value pair, both text; the value is kept as sent and not parsed.
         */
        public static class SkillListBean {

            private String skillsName;
            private String skillsValue;

            public String getSkillsName() {
                return skillsName;
            }

            public void setSkillsName(String skillsName) {
                this.skillsName = skillsName;
            }

            public String getSkillsValue() {
                return skillsValue;
            }

            public void setSkillsValue(String skillsValue) {
                this.skillsValue = skillsValue;
            }
        }

        /**
         * One training entry; trainStart and trainEnd are strings, so their format is whatever the
         * reply holds and nothing checks that start comes before end.
         */
        public static class TrainListBean {

            private String trainName;
            private String trainMajor;
            private String trainStart;
            private String trainEnd;

            public String getTrainName() {
                return trainName;
            }

            public void setTrainName(String trainName) {
                this.trainName = trainName;
            }

            public String getTrainMajor() {
                return trainMajor;
            }

            public void setTrainMajor(String trainMajor) {
                this.trainMajor = trainMajor;
            }

            public String getTrainStart() {
                return trainStart;
            }

            public void setTrainStart(String trainStart) {
                this.trainStart = trainStart;
            }

            public String getTrainEnd() {
                return trainEnd;
            }

            public void setTrainEnd(String trainEnd) {
                this.trainEnd = trainEnd;
            }
        }

        /**
         * One entry of resumeList; startDate and endDate use different names from the other lists'
         * start and end fields, so shared date handling has to call each bean's own getters.
         */
        public static class ResumeListBean {

            private String resumeName;
            private String resumePosition;
            private String resumeDescribe;
            private String startDate;
            private String endDate;

            public String getResumeName() {
                return resumeName;
            }

            public void setResumeName(String resumeName) {
                this.resumeName = resumeName;
            }

            public String getResumePosition() {
                return resumePosition;
            }

            public void setResumePosition(String resumePosition) {
                this.resumePosition = resumePosition;
            }

            public String getResumeDescribe() {
                return resumeDescribe;
            }

            public void setResumeDescribe(String resumeDescribe) {
                this.resumeDescribe = resumeDescribe;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
        }

        /**
         * One entry of projiectList; projectStart and projectEnd are plain text, like the dates of
         * the other entries.
         */
        public static class ProjiectListBean {

            private String projectName;
            private String projectPost;
            private String projectDescribe;
            private String projectStart;
            private String projectEnd;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectPost() {
                return projectPost;
            }

            public void setProjectPost(String projectPost) {
                this.projectPost = projectPost;
            }

            public String getProjectDescribe() {
                return projectDescribe;
            }

            public void setProjectDescribe(String projectDescribe) {
                this.projectDescribe = projectDescribe;
            }

            public String getProjectStart() {
                return projectStart;
            }

            public void setProjectStart(String projectStart) {
                this.projectStart = projectStart;
            }

            /**
             * An end that was never set stays null; any code that formats the start and end
             * together must handle that.
             */
            public String getProjectEnd() {
                return projectEnd;
            }

            public void setProjectEnd(String projectEnd) {
                this.projectEnd = projectEnd;
            }
        }
    }
}
