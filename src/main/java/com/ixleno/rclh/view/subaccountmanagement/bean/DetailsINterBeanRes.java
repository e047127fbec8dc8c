/*
 * Mutable holder for a detail record: an outer object with text status fields, an untyped
 * enterCondition and one nested DataBean, which in turn holds a list of BoleHelpListNewsBean
 * entries. Each value goes in through a setter and comes back unchanged through the matching
 * getter, and no method validates, converts or copies anything. Instances come from the implicit
 * no-argument constructor, and every field is a reference type, so any value never set reads back
 * as null, data and the list included; callers must check both before walking into nested entries.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

public class DetailsINterBeanRes {

    /**
     * The only link to the nested payload; getData hands out this same instance, so changes made
     * through it show up on this object too.
     */
    private DataBean data;
    /**
     * Typed as Object, so it accepts whatever the setter is given, and a reader must check the
     * runtime type before casting.
     */
    private Object enterCondition;
    private String humanId;
    /**
     * isNot and state are held as String, not as a number or boolean, so checks against them must
     * be string comparisons; JobDetailsRes keeps state as an int instead.
     */
    private String isNot;
    private String msg;
    private String nameAuthent;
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
     * Returns null until setData has been called with a non-null value.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer instance and is not tied to any one
     * holder; it carries person and job text fields plus the entry list.
     */
    public static class DataBean {

        /**
         * age is a String, so sorting or range checks on it need the caller to parse it first; the
         * same holds for jobPayStart, jobPayEnd and jobWorkYear.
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
         * Kept as raw text with no parsing, so its format is whatever the setter was given.
         */
        private String time;
        /**
         * The list reference is stored as given; null here means no list was set, which differs
         * from an empty list.
         */
        private List<BoleHelpListNewsBean> boleHelpListNews;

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
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean.
         */
        public List<BoleHelpListNewsBean> getBoleHelpListNews() {
            return boleHelpListNews;
        }

        /**
         * Keeps the caller's list without copying, so later edits the caller makes to that list
         * are seen through the getter.
         */
        public void setBoleHelpListNews(List<BoleHelpListNewsBean> boleHelpListNews) {
            this.boleHelpListNews = boleHelpListNews;
        }

        /**
         * One entry of the DataBean list; because it is static, entries can be built alone and
         * added to any list.
         */
        public static class BoleHelpListNewsBean {

            /**
             * Every field of this entry is a String, the auAddressX and auAddressY pair and the
             * time fields included, so nothing is parsed or checked on the way in or out.
             */
            private String auAddressX;
            private String auAddressY;
            private String auDescribe;
            private String auPeople;
            private String auPhone;
            private String auTime;
            /**
             * boleHelpListId is the one field that sets this entry apart from JobperNewsInfosBean,
             * which has centreId in its place; all the other fields match in name and type.
             */
            private String boleHelpListId;
            private String createTime;
            private String newsAudition;
            private String newsDescribe;
            private String newsId;
            private String newsInvite;
            private String newsType;
            private String updateTime;
            private String workArdess;
            /**
             * Held apart from workArdess; neither setter touches the other field, so the two can
             * disagree.
             */
            private String workArdessDe;

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getBoleHelpListId() {
                return boleHelpListId;
            }

            public void setBoleHelpListId(String boleHelpListId) {
                this.boleHelpListId = boleHelpListId;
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
             * Like every setter here, it accepts and stores null, replacing any earlier value.
             */
            public void setAuDescribe(String auDescribe) {
                this.auDescribe = auDescribe;
            }
        }
    }
}
