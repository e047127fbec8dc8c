/*
 * Holds a resume response as a tree of mutable values. The top level carries msg, cmd and state
 * strings plus one DataEntity. DataEntity holds personal text fields and one
 * PersonJobFullVOEntity, which in turn holds three lists of work, training and project entries. No
 * method computes or checks anything: each accessor reads or writes a single field, so every field
 * stays null until a setter or constructor assigns it.
 */
package com.ixleno.rclh.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

/**
 * 描述：获取简历信息的封装类
 */
public class ResumeBeanRes extends BaseModel {

    private String msg;
    /**
     * The single payload object. getData returns null until setData runs, so callers reaching into
     * it need a null check first.
     */
    private DataEntity data;
    private String cmd;
    /**
     * Kept as a String here, while UpdateInfoResponse and UserInformationRes declare state as int,
     * so comparisons in this class work on text.
     */
    private String state;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the caller's reference itself, so later changes made through that DataEntity show
     * through getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public String getCmd() {
        return cmd;
    }

    public String getState() {
        return state;
    }

    /**
     * A static nested class, so it can be created without a ResumeBeanRes instance and attached
     * later through setData. Every field is a String except personJobFullVO, and no value is
     * converted or validated.
     */
    public static class DataEntity {

        private String humanEmail;
        private String humanSex;
        private String humanPhone;
        private String humanImage;
        private String humanName;
        /**
         * Age is held as text, like the birthday below; nothing here parses either or keeps the
         * two consistent.
         */
        private String humanAge;
        /**
         * Links the person to the job section, which is null unless setPersonJobFullVO has run;
         * the entry lists sit one level further down.
         */
        private PersonJobFullVOEntity personJobFullVO;
        private String humanBirthday;
        /**
         * This id is independent of the resumeId, trainId and projectId fields kept by the entry
         * classes below.
         */
        private String humanId;
        private String diplomaId;
        private String diplomaName;
        private String nameAuthent;
        private String humanWechat;

        public void setHumanEmail(String humanEmail) {
            this.humanEmail = humanEmail;
        }

        public void setHumanSex(String humanSex) {
            this.humanSex = humanSex;
        }

        public void setHumanPhone(String humanPhone) {
            this.humanPhone = humanPhone;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public void setHumanAge(String humanAge) {
            this.humanAge = humanAge;
        }

        /**
         * Replaces the whole job section at once; a previous one is dropped, not merged.
         */
        public void setPersonJobFullVO(PersonJobFullVOEntity personJobFullVO) {
            this.personJobFullVO = personJobFullVO;
        }

        public void setHumanBirthday(String humanBirthday) {
            this.humanBirthday = humanBirthday;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public void setDiplomaId(String diplomaId) {
            this.diplomaId = diplomaId;
        }

        public void setDiplomaName(String diplomaName) {
            this.diplomaName = diplomaName;
        }

        public void setNameAuthent(String nameAuthent) {
            this.nameAuthent = nameAuthent;
        }

        public void setHumanWechat(String humanWechat) {
            this.humanWechat = humanWechat;
        }

        public String getHumanEmail() {
            return humanEmail;
        }

        public String getHumanSex() {
            return humanSex;
        }

        public String getHumanPhone() {
            return humanPhone;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public String getHumanName() {
            return humanName;
        }

        public String getHumanAge() {
            return humanAge;
        }

        public PersonJobFullVOEntity getPersonJobFullVO() {
            return personJobFullVO;
        }

        public String getHumanBirthday() {
            return humanBirthday;
        }

        public String getHumanId() {
            return humanId;
        }

        public String getDiplomaId() {
            return diplomaId;
        }

        public String getDiplomaName() {
            return diplomaName;
        }

        public String getNameAuthent() {
            return nameAuthent;
        }

        public String getHumanWechat() {
            return humanWechat;
        }

        /**
         * Groups the job summary strings with the three entry lists. The lists are shared by
         * reference: each list setter stores the caller's list, and each getter returns that same
         * list, so adding to a list obtained from a getter changes this object.
         */
        public static class PersonJobFullVOEntity {

            private String personToggle;
            private String personJobId;
            private String jobWorkYear;
            private String personJobWork;
            /**
             * Each list is null until set, which is not the same as empty, so code that iterates
             * must handle both cases.
             */
            private List<ResumeListEntity> resumeList;
            private List<TrainListEntity> trainList;
            private List<ProjiectListEntity> projiectList;

            public void setPersonToggle(String personToggle) {
                this.personToggle = personToggle;
            }

            public void setResumeList(List<ResumeListEntity> resumeList) {
                this.resumeList = resumeList;
            }

            public void setPersonJobId(String personJobId) {
                this.personJobId = personJobId;
            }

            public void setTrainList(List<TrainListEntity> trainList) {
                this.trainList = trainList;
            }

            public void setJobWorkYear(String jobWorkYear) {
                this.jobWorkYear = jobWorkYear;
            }

            public void setPersonJobWork(String personJobWork) {
                this.personJobWork = personJobWork;
            }

            public void setProjiectList(List<ProjiectListEntity> projiectList) {
                this.projiectList = projiectList;
            }

            public String getPersonToggle() {
                return personToggle;
            }

            public List<ResumeListEntity> getResumeList() {
                return resumeList;
            }

            public String getPersonJobId() {
                return personJobId;
            }

            public List<TrainListEntity> getTrainList() {
                return trainList;
            }

            public String getJobWorkYear() {
                return jobWorkYear;
            }

            public String getPersonJobWork() {
                return personJobWork;
            }

            public List<ProjiectListEntity> getProjiectList() {
                return projiectList;
            }

            /**
             * One work-history entry. Its dates are plain strings, so nothing orders them or
             * checks that startDate comes before endDate.
             */
            public static class ResumeListEntity {

                private String resumeDescribe;
                private String resumeName;
                private String endDate;
                private String resumePosition;
                private String startDate;
                private String resumeId;

                /**
                 * Leaves every field null, including resumeId.
                 */
                public ResumeListEntity() {
                }

                /**
                 * Fills five fields but not resumeId, which stays null until setResumeId is
                 * called. All parameters are strings, so passing them in the wrong order still
                 * compiles and silently fills the wrong fields; endDate comes before startDate
                 * here.
                 */
                public ResumeListEntity(String resumeDescribe, String resumeName, String endDate, String resumePosition, String startDate) {
                    this.resumeDescribe = resumeDescribe;
                    this.resumeName = resumeName;
                    this.endDate = endDate;
                    this.resumePosition = resumePosition;
                    this.startDate = startDate;

                }

                public void setResumeDescribe(String resumeDescribe) {
                    this.resumeDescribe = resumeDescribe;
                }

                public void setResumeName(String resumeName) {
                    this.resumeName = resumeName;
                }

                /**
                 * The only way to give this entry an id, since neither constructor takes one.
                 */
                public void setResumeId(String resumeId) {
                    this.resumeId = resumeId;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setResumePosition(String resumePosition) {
                    this.resumePosition = resumePosition;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;

                }

                public String getResumeDescribe() {
                    return resumeDescribe;
                }

                public String getResumeName() {
                    return resumeName;
                }

                public String getResumeId() {
                    return resumeId;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getResumePosition() {
                    return resumePosition;
                }

                public String getStartDate() {
                    return startDate;
                }
            }

            /**
             * One training entry, built in the same way as ResumeListEntity, with an id that no
             * constructor sets.
             */
            public static class TrainListEntity {

                private String trainMajor;
                private String trainName;
                private String trainStart;
                private String trainEnd;
                private String trainId;
                private String trainEducation;

                public String getTrainEducation() {
                    return trainEducation;
                }

                public void setTrainEducation(String trainEducation) {
                    this.trainEducation = trainEducation;
                }

                /**
                 * Leaves every field null.
                 */
                public TrainListEntity() {
                }

                /**
                 * The order is major, name, start, end, education, with start before end, unlike
                 * the ResumeListEntity constructor, which takes endDate first. trainId is not set
                 * and stays null.
                 */
                public TrainListEntity(String trainMajor, String trainName, String trainStart, String trainEnd, String trainEducation) {
                    this.trainMajor = trainMajor;
                    this.trainName = trainName;
                    this.trainStart = trainStart;
                    this.trainEnd = trainEnd;
                    this.trainEducation = trainEducation;


                }

                /**
                 * Sets the id that the five-argument constructor leaves out.
                 */
                public void setTrainId(String trainId) {
                    this.trainId = trainId;
                }

                public void setTrainMajor(String trainMajor) {
                    this.trainMajor = trainMajor;
                }

                public void setTrainName(String trainName) {
                    this.trainName = trainName;
                }

                public void setTrainStart(String trainStart) {
                    this.trainStart = trainStart;
                }

                public void setTrainEnd(String trainEnd) {
                    this.trainEnd = trainEnd;
                }

                public String getTrainId() {
                    return trainId;
                }

                public String getTrainMajor() {
                    return trainMajor;
                }

                public String getTrainName() {
                    return trainName;
                }

                public String getTrainStart() {
                    return trainStart;
                }

                public String getTrainEnd() {
                    return trainEnd;
                }
            }

            /**
             * One project entry laid out the same way: five text fields plus an id that no
             * constructor sets.
             */
            public static class ProjiectListEntity {

                private String projectId;
                private String projectPost;
                private String projectEnd;
                private String projectDescribe;
                private String projectName;
                private String projectStart;

                /**
                 * Every field starts null.
                 */
                public ProjiectListEntity() {
                }

                /**
                 * The parameter order is post, end, describe, name, start, which matches neither
                 * the field order nor the other two entry constructors. With new
                 * ProjiectListEntity(a, b, c, d, e), b lands in projectEnd and e lands in
                 * projectStart.
                 */
                public ProjiectListEntity(String projectPost, String projectEnd, String projectDescribe, String projectName, String projectStart) {
                    this.projectPost = projectPost;
                    this.projectEnd = projectEnd;
                    this.projectDescribe = projectDescribe;
                    this.projectName = projectName;
                    this.projectStart = projectStart;

                }

                public void setProjectPost(String projectPost) {
                    this.projectPost = projectPost;
                }

                public void setProjectEnd(String projectEnd) {
                    this.projectEnd = projectEnd;
                }

                public void setProjectDescribe(String projectDescribe) {
                    this.projectDescribe = projectDescribe;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                /**
                 * Sets projectId, the one field the constructors leave out.
                 */
                public void setProjectId(String projectId) {
                    this.projectId = projectId;
                }

                public void setProjectStart(String projectStart) {
                    this.projectStart = projectStart;
                }

                public String getProjectPost() {
                    return projectPost;
                }

                public String getProjectEnd() {
                    return projectEnd;
                }

                public String getProjectDescribe() {
                    return projectDescribe;
                }

                public String getProjectName() {
                    return projectName;
                }

                public String getProjectId() {
                    return projectId;
                }

                /**
                 * Returns the start text exactly as stored, with no format check.
                 */
                public String getProjectStart() {
                    return projectStart;
                }
            }
        }
    }
}
