/*
 * Mutable holder for a detail record: an outer object with text status fields, an untyped
 * enterCondition and one nested DataBean carrying a list of JobperNewsInfosBean entries. Values
 * pass through setters and getters unchanged, with no validation, conversion or copying. Objects
 * come from the implicit no-argument constructor, and every field is a reference type, so any
 * value never set reads back as null; a caller has to null-check data, then the list, then each
 * entry before reading nested fields.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

public class DetailsINterviewBeanRes {

    /**
     * getData returns this very instance, so edits made through the returned bean are visible from
     * this object as well.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value can be stored, and a reader must test its runtime type
     * before casting.
     */
    private Object enterCondition;
    private String humanId;
    private String isNot;
    private String msg;
    private String nameAuthent;
    /**
     * state is a String in this class, so status checks need string comparison; JobDetailsRes
     * holds the same-named field as an int that defaults to 0.
     */
    private String state;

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

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    /**
     * Null until setData receives a non-null bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist without an outer object; besides the text fields, it
     * owns the jobperNewsInfos list.
     */
    public static class DataBean {

        /**
         * age, jobPayStart, jobPayEnd and jobWorkYear are all text, so any arithmetic or ordering
         * on them needs parsing by the caller.
         */
        private String age;
        private String centerAudition;
        private String humanDiploma;
        private String humanImage;
        private String humanName;
        private String jobId;
        private String jobName;
        private String jobPayEnd;
        private String jobPayStart;
        private String jobWorkYear;
        private String personId;
        private String sex;
        /**
         * Stored as given text; nothing here checks or normalises its format.
         */
        private String time;
        /**
         * A null reference means the list was never set, which is not the same as an empty list,
         * so loops over it need a null check first.
         */
        private List<JobperNewsInfosBean> jobperNewsInfos;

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

        public String getJobPayStart() {
            return jobPayStart;
        }

        public void setJobPayStart(String jobPayStart) {
            this.jobPayStart = jobPayStart;
        }

        public String getJobPayEnd() {
            return jobPayEnd;
        }

        public void setJobPayEnd(String jobPayEnd) {
            this.jobPayEnd = jobPayEnd;
        }

        public String getCenterAudition() {
            return centerAudition;
        }

        public void setCenterAudition(String centerAudition) {
            this.centerAudition = centerAudition;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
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

        public String getJobWorkYear() {
            return jobWorkYear;
        }

        public void setJobWorkYear(String jobWorkYear) {
            this.jobWorkYear = jobWorkYear;
        }

        public String getHumanDiploma() {
            return humanDiploma;
        }

        public void setHumanDiploma(String humanDiploma) {
            this.humanDiploma = humanDiploma;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Hands back the stored list, not a copy, so changes through the result alter this bean.
         */
        public List<JobperNewsInfosBean> getJobperNewsInfos() {
            return jobperNewsInfos;
        }

        /**
         * Keeps a reference to the caller's list without copying, so later changes the caller
         * makes are seen here.
         */
        public void setJobperNewsInfos(List<JobperNewsInfosBean> jobperNewsInfos) {
            this.jobperNewsInfos = jobperNewsInfos;
        }

        /**
         * One element of the jobperNewsInfos list; being static, it can be built and filled
         * independently of any DataBean.
         */
        public static class JobperNewsInfosBean {

            /**
             * All sixteen fields are Strings, so values such as auAddressX, auAddressY and auTime
             * are kept exactly as set, with no parsing.
             */
            private String auAddressX;
            private String auAddressY;
            private String auDescribe;
            private String auPeople;
            private String auPhone;
            private String auTime;
            /**
             * centreId takes the place held by boleHelpListId in BoleHelpListNewsBean; the rest of
             * the entry has the same fields.
             */
            private String centreId;
            private String createTime;
            private String newsAudition;
            private String newsDescribe;
            private String newsId;
            private String newsInvite;
            private String newsType;
            private String updateTime;
            private String workArdess;
            /**
             * Set and read independently of workArdess; nothing keeps the two consistent.
             */
            private String workArdessDe;

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getCentreId() {
                return centreId;
            }

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }

            public String getNewsType() {
                return newsType;
            }

            public void setNewsType(String newsType) {
                this.newsType = newsType;
            }

            public String getNewsInvite() {
                return newsInvite;
            }

            public void setNewsInvite(String newsInvite) {
                this.newsInvite = newsInvite;
            }

            public String getNewsAudition() {
                return newsAudition;
            }

            public void setNewsAudition(String newsAudition) {
                this.newsAudition = newsAudition;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getNewsDescribe() {
                return newsDescribe;
            }

            public void setNewsDescribe(String newsDescribe) {
                this.newsDescribe = newsDescribe;
            }

            public String getAuTime() {
                return auTime;
            }

            public void setAuTime(String auTime) {
                this.auTime = auTime;
            }

            public String getWorkArdess() {
                return workArdess;
            }

            public void setWorkArdess(String workArdess) {
                this.workArdess = workArdess;
            }

            public String getWorkArdessDe() {
                return workArdessDe;
            }

            public void setWorkArdessDe(String workArdessDe) {
                this.workArdessDe = workArdessDe;
            }

            public String getAuAddressX() {
                return auAddressX;
            }

            public void setAuAddressX(String auAddressX) {
                this.auAddressX = auAddressX;
            }

            public String getAuAddressY() {
                return auAddressY;
            }

            public void setAuAddressY(String auAddressY) {
                this.auAddressY = auAddressY;
            }

            public String getAuPeople() {
                return auPeople;
            }

            public void setAuPeople(String auPeople) {
                this.auPeople = auPeople;
            }

            public String getAuPhone() {
                return auPhone;
            }

            public void setAuPhone(String auPhone) {
                this.auPhone = auPhone;
            }

            public String getAuDescribe() {
                return auDescribe;
            }

            /**
             * Accepts null like the other setters, overwriting any previous value.
             */
            public void setAuDescribe(String auDescribe) {
                this.auDescribe = auDescribe;
            }
        }
    }
}
