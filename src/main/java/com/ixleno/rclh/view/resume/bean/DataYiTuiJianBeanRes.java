/*
 * Holds the detail of a recommended resume: state and msg around one DataBean. That DataBean has
 * the candidate's personal and contact fields, the job, pay and area wanted, a report period, and
 * five section lists for skills, education, work, projects and certificates. The education, work
 * and project lists are what EducationV2Adapter, HandsOnBackV2Adapter and
 * ProjectExperiencV2eAdapter show; those adapters call size on the list they get, so a null list
 * has to be swapped for an empty one before an adapter is built. Every value here is a string that
 * is set and read unchanged.
 */
package com.ixleno.rclh.view.resume.bean;

import java.util.List;

/** 已推荐简历详情: the candidate, the job wanted and the resume sections. */
public class DataYiTuiJianBeanRes {

    /**
     * Text state, so checks against it are string comparisons with equals.
     */
    private String state;
    private String msg;
    /**
     * Null until setData runs; every section of the resume sits under it.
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
     * One resume: single-valued fields first, then the five section lists, each of which may be
     * null, empty or filled.
     */
    public static class DataBean {

        private String humanImage;
        private String humanName;
        private String humanSex;
        /**
         * Age is text such as "30", so computing with it needs a parse, and an unset age is null,
         * not 0.
         */
        private String humanAge;
        private String diplomaName;
        /**
         * Years of work are text too, so "10" sorts before "9" when they are compared as strings.
         */
        private String jobWorkYear;
        /**
         * A plain string; no value of it is tested anywhere in this class.
         */
        private String personToggle;
        /**
         * The phone number is stored next to isNotPhone, and nothing here hides it based on that
         * field; any such check is left to the reader.
         */
        private String humanPhone;
        private String isNotPhone;
        /**
         * The WeChat and email contacts are free text, kept exactly as set.
         */
        private String humanWechat;
        private String humanEmail;
        private String personJobName;
        /**
         * Wanted pay and work area arrive as ready strings; nothing here formats or joins them.
         */
        private String perPayStName;
        private String perWorkArName;
        /**
         * reportStart and reportEnd are separate strings; nothing checks that the start comes
         * first or that both are present.
         */
        private String reportStart;
        private String reportEnd;
        /**
         * The skill entries, in the order they were set.
         */
        private List<SkillListBean> skillList;
        /**
         * Education entries, listed row by row by EducationV2Adapter.
         */
        private List<TrainListBean> trainList;
        /**
         * Work history entries for HandsOnBackV2Adapter; each item is one job, not a whole resume.
         */
        private List<ResumeListBean> resumeList;
        /**
         * Project entries for ProjectExperiencV2eAdapter; the getter and setter use the same
         * projiect spelling.
         */
        private List<ProjiectListBean> projiectList;
        /**
         * Certificates, each a name and date pair.
         */
        private List<CertificateListBean> certificateList;

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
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

        public String getPersonToggle() {
            return personToggle;
        }

        public void setPersonToggle(String personToggle) {
            this.personToggle = personToggle;
        }

        public String getHumanPhone() {
            return humanPhone;
        }

        public void setHumanPhone(String humanPhone) {
            this.humanPhone = humanPhone;
        }

        public String getIsNotPhone() {
            return isNotPhone;
        }

        public void setIsNotPhone(String isNotPhone) {
            this.isNotPhone = isNotPhone;
        }

        public String getHumanWechat() {
            return humanWechat;
        }

        public void setHumanWechat(String humanWechat) {
            this.humanWechat = humanWechat;
        }

        public String getHumanEmail() {
            return humanEmail;
        }

        public void setHumanEmail(String humanEmail) {
            this.humanEmail = humanEmail;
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

        public String getPerWorkArName() {
            return perWorkArName;
        }

        public void setPerWorkArName(String perWorkArName) {
            this.perWorkArName = perWorkArName;
        }

        public String getReportStart() {
            return reportStart;
        }

        public void setReportStart(String reportStart) {
            this.reportStart = reportStart;
        }

        public String getReportEnd() {
            return reportEnd;
        }

        public void setReportEnd(String reportEnd) {
            this.reportEnd = reportEnd;
        }

        public List<SkillListBean> getSkillList() {
            return skillList;
        }

        public void setSkillList(List<SkillListBean> skillList) {
            this.skillList = skillList;
        }

        /**
         * Returns the held list, not a copy, so an adapter built on it sees later edits to that
         * list.
         */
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

        public List<CertificateListBean> getCertificateList() {
            return certificateList;
        }

        public void setCertificateList(List<CertificateListBean> certificateList) {
            this.certificateList = certificateList;
        }

        /** skillsValue: level "0" to "3". */
        public static class SkillListBean {

            private String skillsName;
            /**
             * Kept as a string, so turning it into a level means parsing it, and a value outside
             * the stated range is not rejected here.
             */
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

        /** 教育经历 */
        public static class TrainListBean {

            /**
             * School name, used as the row title by EducationV2Adapter.
             */
            private String trainName;
            /**
             * Major, set into the major TextView of the education row.
             */
            private String trainMajor;
            /**
             * Degree text; EducationV2Adapter does not display it.
             */
            private String trainEducation;
            /**
             * trainStart and trainEnd are shown joined with "~"; nothing checks their format or
             * order.
             */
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

            public String getTrainEducation() {
                return trainEducation;
            }

            public void setTrainEducation(String trainEducation) {
                this.trainEducation = trainEducation;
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

        /** 工作经历 */
        public static class ResumeListBean {

            /**
             * Company name, set into the company TextView of the work row.
             */
            private String resumeName;
            /**
             * Position title; the row shows it followed by two spaces and startDate~endDate.
             */
            private String resumePosition;
            /**
             * Free text shown after the 工作简介 label.
             */
            private String resumeDescribe;
            /**
             * startDate and endDate are plain strings; nothing here checks that the start precedes
             * the end.
             */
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

        /** 项目经验 */
        public static class ProjiectListBean {

            /**
             * Project name, set into the name TextView of a ProjectExperiencV2eAdapter row.
             */
            private String projectName;
            /**
             * Role in the project, shown before projectStart~projectEnd with two spaces between.
             */
            private String projectPost;
            /**
             * Shown after the 项目描述 label.
             */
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

            public String getProjectEnd() {
                return projectEnd;
            }

            public void setProjectEnd(String projectEnd) {
                this.projectEnd = projectEnd;
            }
        }

        /** 获得证书 */
        public static class CertificateListBean {

            private String certificateName;
            /**
             * The date is kept as text, so sorting certificates by it is only right if every date
             * uses one fixed-width format.
             */
            private String certificateDate;

            public String getCertificateName() {
                return certificateName;
            }

            public void setCertificateName(String certificateName) {
                this.certificateName = certificateName;
            }

            public String getCertificateDate() {
                return certificateDate;
            }

            public void setCertificateDate(String certificateDate) {
                this.certificateDate = certificateDate;
            }
        }
    }
}
