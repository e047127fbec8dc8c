/*
 * Holds the reply to a personal home page lookup: a state code and message wrapping one DataBean.
 * That DataBean carries the person's profile text, a sex code, follow and fan counts, and two
 * lists, one of education entries and one of work entries. Each level only stores and returns
 * values; nothing here checks, parses or orders them.
 */
package com.ixleno.rclh.commonInterface.bean;

import java.util.List;

/** 查看个人主页信息: profile, counts and the work and education history. */
public class HomeViewRes {

    /**
     * An int, so a reply that never sets it reads as 0, the same as an explicit 0.
     */
    private int state;
    private String msg;
    /**
     * Null until set, so getData returns null when no body was stored.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile of one person; its text fields stay null and its int fields 0 when they are not set.
     */
    public static class DataBean {

        private String humanName;
        private String humanImage;
        private String humanIdentity;
        private String humanResidenceName;
        private String humanDescription;
        /**
         * Sex is kept as a bare int code, and this class defines no meaning for its values.
         */
        private int humanSex;
        /**
         * followNumber and fansNumber are plain counts; no lower or upper bound is enforced here.
         */
        private int followNumber;
        private int fansNumber;
        /**
         * Both history lists are stored by reference: the getters return the same list objects, so
         * a caller that adds or removes entries changes this bean.
         */
        private List<EduExperenceBean> eduExperence;
        private List<WorkExperienceBean> workExperience;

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

        public String getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(String humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public String getHumanResidenceName() {
            return humanResidenceName;
        }

        public void setHumanResidenceName(String humanResidenceName) {
            this.humanResidenceName = humanResidenceName;
        }

        public String getHumanDescription() {
            return humanDescription;
        }

        public void setHumanDescription(String humanDescription) {
            this.humanDescription = humanDescription;
        }

        public int getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(int humanSex) {
            this.humanSex = humanSex;
        }

        public int getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(int followNumber) {
            this.followNumber = followNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public List<EduExperenceBean> getEduExperence() {
            return eduExperence;
        }

        public void setEduExperence(List<EduExperenceBean> eduExperence) {
            this.eduExperence = eduExperence;
        }

        public List<WorkExperienceBean> getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(List<WorkExperienceBean> workExperience) {
            this.workExperience = workExperience;
        }

        /**
         * One education entry; startTime and endTime are kept as strings exactly as set, so any
         * formatting or date comparison is left to whoever shows them.
         */
        public static class EduExperenceBean {

            private String institutionName;
            private String educationField;
            private String startTime;
            private String endTime;

            public String getInstitutionName() {
                return institutionName;
            }

            public void setInstitutionName(String institutionName) {
                this.institutionName = institutionName;
            }

            public String getEducationField() {
                return educationField;
            }

            public void setEducationField(String educationField) {
                this.educationField = educationField;
            }

            /**
             * Returned as stored; an unset time reads as null rather than as an empty string.
             */
            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * One work entry, shaped like EduExperenceBean but with a company name and job title. Its
         * times are likewise unparsed strings, and nothing requires startTime to come before
         * endTime.
         */
        public static class WorkExperienceBean {

            private String companyName;
            private String jobTitle;
            private String startTime;
            private String endTime;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
