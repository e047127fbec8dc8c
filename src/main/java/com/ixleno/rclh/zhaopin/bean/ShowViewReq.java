/*
 * Holds nested plain values on three levels. The top level has a message, a state, identifiers and
 * flags, plus one DataBean with person, job, pay, counter and time fields, and a list of
 * ViewListBean entries, each with process, invite, news and time fields. Every field is private
 * and reached through a getter and setter pair that reads or assigns it directly, with no checks,
 * conversion or copying, so a getter returns exactly what was last set. The levels are linked only
 * by the references they hold, and no call order is required.
 */
package com.ixleno.rclh.zhaopin.bean;

import java.util.List;

/**
 * Mutable holder with the implicit no-argument constructor, so a new instance has state at 0 and
 * every other field null until a setter runs.
 */
public class ShowViewReq {

    private String msg;
    /**
     * Primitive int, so an unset state reads as 0 and cannot be told apart from an explicit 0.
     */
    private int state;
    /**
     * Kept apart from DataBean.humanId; setting one never changes the other.
     */
    private String humanId;
    /**
     * Held as a String rather than a boolean, so callers compare text, and null means it was never
     * set.
     */
    private String isNot;
    private String nameAuthent;
    /**
     * Typed as Object, so the setter accepts any value and a reader must check the runtime type
     * before casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * Also an Object, with the same need to check its type before use.
     */
    private Object isRelated;
    /**
     * Null until setData runs, so a chained call such as getData().getViewList() throws
     * NullPointerException before then.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // Stores the given reference, so later changes to that DataBean show through this object,
        // and changes made through this object show in the caller's copy.
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ShowViewReq and holds no
     * reference to one.
     */
    public static class DataBean {
        private String boleId;
        private String boleHumanId;
        private String boleHelpListId;
        private String status;
        /**
         * Separate from the outer humanId; nothing here keeps the two equal.
         */
        private String humanId;
        private String name;
        /**
         * sex and gender are independent fields; setting one leaves the other as it was.
         */
        private String sex;
        /**
         * Kept as a String, so no numeric range is enforced and arithmetic needs parsing first.
         */
        private String age;
        private String gender;
        private String diplomaName;
        private String workYearName;
        /**
         * An int that defaults to 0, while starPayName and endPayName are Strings; the code
         * enforces no link between them.
         */
        private int compensation;
        private String starPayName;
        private String endPayName;
        private String telephone;
        private String jobName;
        private String jobAttribute;
        private String cv;
        private String resumeId;
        /**
         * Primitive int, so an unset resumeType reads as 0.
         */
        private int resumeType;
        private String boleName;
        private String boleImage;
        private String boleSex;
        private String boleGrade;
        /**
         * Times are plain Strings with no format check, so ordering or comparing them needs
         * parsing first.
         */
        private String updateTime;
        /**
         * Both counters are ints that default to 0, and neither setter rejects negative values.
         */
        private int libraryNumber;
        private int successNumber;
        private String timingTime;
        /**
         * Another unparsed String, kept separately from updateTime and timingTime.
         */
        private String serverDate;
        /**
         * Null until setViewList runs; an empty list and an unset list are different states.
         */
        private List<ViewListBean> viewList;

        public int getCompensation() {
            return compensation;
        }

        public void setCompensation(int compensation) {
            this.compensation = compensation;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getBoleHumanId() {
            return boleHumanId;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        /**
         * Pairs with getBoleHumanId above; the order of accessors in the class has no effect.
         */
        public void setBoleHumanId(String boleHumanId) {
            this.boleHumanId = boleHumanId;
        }

        public String getBoleHelpListId() {
            return boleHelpListId;
        }

        public void setBoleHelpListId(String boleHelpListId) {
            this.boleHelpListId = boleHelpListId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getDiplomaName() {
            return diplomaName;
        }

        public void setDiplomaName(String diplomaName) {
            this.diplomaName = diplomaName;
        }

        public String getWorkYearName() {
            return workYearName;
        }

        public void setWorkYearName(String workYearName) {
            this.workYearName = workYearName;
        }

        public String getStarPayName() {
            return starPayName;
        }

        public void setStarPayName(String starPayName) {
            this.starPayName = starPayName;
        }

        public String getEndPayName() {
            return endPayName;
        }

        public void setEndPayName(String endPayName) {
            this.endPayName = endPayName;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(String jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getCv() {
            return cv;
        }

        public void setCv(String cv) {
            this.cv = cv;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public int getResumeType() {
            return resumeType;
        }

        public void setResumeType(int resumeType) {
            this.resumeType = resumeType;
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

        public String getBoleSex() {
            return boleSex;
        }

        public void setBoleSex(String boleSex) {
            this.boleSex = boleSex;
        }

        public String getBoleGrade() {
            return boleGrade;
        }

        public void setBoleGrade(String boleGrade) {
            this.boleGrade = boleGrade;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getLibraryNumber() {
            return libraryNumber;
        }

        public void setLibraryNumber(int libraryNumber) {
            this.libraryNumber = libraryNumber;
        }

        public int getSuccessNumber() {
            return successNumber;
        }

        public void setSuccessNumber(int successNumber) {
            this.successNumber = successNumber;
        }

        public String getTimingTime() {
            return timingTime;
        }

        public void setTimingTime(String timingTime) {
            this.timingTime = timingTime;
        }

        public String getServerDate() {
            return serverDate;
        }

        public void setServerDate(String serverDate) {
            this.serverDate = serverDate;
        }

        public List<ViewListBean> getViewList() {
            return viewList;
        }

        /**
         * Keeps the caller's list itself, so items added to that list later also appear through
         * getViewList.
         */
        public void setViewList(List<ViewListBean> viewList) {
            this.viewList = viewList;
        }

        /**
         * Static class nested inside DataBean, so an entry can be built on its own and added to
         * any DataBean's list.
         */
        public static class ViewListBean {
            private String processName;
            /**
             * Primitive int with default 0, unlike the String fields next to it, which start as
             * null.
             */
            private int currProcessType;
            /**
             * inviteType is text, so any value is accepted as given.
             */
            private String inviteType;
            private String newsId;
            private String newsInvite;
            private String newsAudition;
            private String newsDescribe;
            /**
             * createTime and typeTime are Strings with no format check, and neither is tied to the
             * other.
             */
            private String createTime;
            private String typeTime;

            public String getProcessName() {
                return processName;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public int getCurrProcessType() {
                return currProcessType;
            }

            public void setCurrProcessType(int currProcessType) {
                this.currProcessType = currProcessType;
            }

            public String getInviteType() {
                return inviteType;
            }

            public void setInviteType(String inviteType) {
                this.inviteType = inviteType;
            }

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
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

            public String getNewsDescribe() {
                return newsDescribe;
            }

            public void setNewsDescribe(String newsDescribe) {
                this.newsDescribe = newsDescribe;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTypeTime() {
                return typeTime;
            }

            public void setTypeTime(String typeTime) {
                this.typeTime = typeTime;
            }
        }
    }
}
