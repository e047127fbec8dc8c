/*
 * Holds a nested response: status fields sit on the outer object, a DataBean holds a page number
 * and a list of RowsBean records, and each RowsBean is a flat set of String fields. Every member
 * is a plain getter or setter over a private field, with no validation, copying or derived values,
 * so a caller reads exactly what was last stored. Data is reached outer object → getData → getRows
 * → each row's getters, and any of those steps can yield null when nothing was stored. Instances
 * share no state, and no call order is required.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has null in every
 * reference field and 0 in state until setters or a mapper fill them.
 */
public class Obtain {

    private String msg;
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from a stored 0;
     * PostContentBean uses Integer for the same name, which can hold null instead.
     */
    private int state;
    /**
     * Declared String rather than boolean, so code branching on it must compare its text with
     * equals and handle null separately.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so it can hold any value or structure; callers must check its runtime type
     * with instanceof before casting. PreStoreBean declares the same name as String.
     */
    private Object enterCondition;
    /**
     * A String like isNot, so a flag-style check needs equals on the text, not a boolean test.
     */
    private String isPrimaryAccount;
    /**
     * Null until setData runs, so getData().getRows() throws NullPointerException on an instance
     * whose data was never set.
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

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by every
     * holder of this Obtain.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an Obtain instance, as new Obtain.DataBean().
     */
    public static class DataBean {

        /**
         * An int defaulting to 0, so a never-set page and page 0 look the same.
         */
        private int page;
        /**
         * No list is created here, so rows stays null, not empty, until setRows runs; a loop over
         * getRows() must handle both null and an empty list.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Returns the same list reference that was stored, so adding or removing elements through
         * it changes this DataBean's contents directly.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the caller's list without copying; later changes the caller makes to that list
         * show up here too.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Every field is a String, including age and commission, so numeric use needs
         * Integer.parseInt or similar, which throws NumberFormatException on null or non-digit
         * text.
         */
        public static class RowsBean {

            private String lookEnter;
            private String timingTime;
            private String jobWanfedId;
            private String libraryId;
            private String workYearName;
            private String status;
            private String sex;
            private String serverDate;
            /**
             * Stored as plain text; the key fields here are independent Strings, and nothing in
             * this class links keyId to keyExpireTime, keyCommission or keyInvite.
             */
            private String keyId;
            private String jobAttribute;
            private String humanImage;
            private String fullPayStartName;
            private String personJobId;
            private String updateTime;
            private String commission;
            private String fullPayEndName;
            private String boleName;
            /**
             * A String, so leading zeros or a leading plus sign are kept as given, which a numeric
             * type would drop.
             */
            private String phone;
            private String diplomaName;
            private String personJobName;
            private String age;
            private String boleGrade;
            private String boleId;
            /**
             * Held as text with no date parsing or time comparison in this class, so any check
             * against the current time is up to the caller.
             */
            private String keyExpireTime;
            private String name;
            private String boleHelpListId;
            private String boleHelpRequeId;
            /**
             * Stored as given; nothing here resolves it or checks it against a file system.
             */
            private String filePath;
            private String centreId;
            private String centerAudition;
            /**
             * Independent of the outer Obtain.humanId; nothing here keeps the two equal or copies
             * one into the other.
             */
            private String humanId;
            private String humanName;
            private String isNotInvite;
            /**
             * A String, so checks against specific values must use equals rather than ==, which
             * compares references.
             */
            private String pushType;
            private String boleImage;
            private String keyCommission;
            private String keyInvite;

            public String getLibraryId() {
                return libraryId;
            }

            public void setLibraryId(String libraryId) {
                this.libraryId = libraryId;
            }

            public String getJobWanfedId() {
                return jobWanfedId;
            }

            public void setJobWanfedId(String jobWanfedId) {
                this.jobWanfedId = jobWanfedId;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(String boleGrade) {
                this.boleGrade = boleGrade;
            }

            public String getBoleHelpListId() {
                return boleHelpListId;
            }

            public void setBoleHelpListId(String boleHelpListId) {
                this.boleHelpListId = boleHelpListId;
            }

            public String getBoleHelpRequeId() {
                return boleHelpRequeId;
            }

            public void setBoleHelpRequeId(String boleHelpRequeId) {
                this.boleHelpRequeId = boleHelpRequeId;
            }

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getBoleImage() {
                return boleImage;
            }

            public void setBoleImage(String boleImage) {
                this.boleImage = boleImage;
            }

            public String getBoleName() {
                return boleName;
            }

            public void setBoleName(String boleName) {
                this.boleName = boleName;
            }

            public String getCenterAudition() {
                return centerAudition;
            }

            public void setCenterAudition(String centerAudition) {
                this.centerAudition = centerAudition;
            }

            public String getCentreId() {
                return centreId;
            }

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getDiplomaName() {
                return diplomaName;
            }

            public void setDiplomaName(String diplomaName) {
                this.diplomaName = diplomaName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFullPayEndName() {
                return fullPayEndName;
            }

            public void setFullPayEndName(String fullPayEndName) {
                this.fullPayEndName = fullPayEndName;
            }

            public String getFullPayStartName() {
                return fullPayStartName;
            }

            public void setFullPayStartName(String fullPayStartName) {
                this.fullPayStartName = fullPayStartName;
            }

            /**
             * Returns the row's own humanId, not the outer object's field of the same name.
             */
            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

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

            public String getIsNotInvite() {
                return isNotInvite;
            }

            public void setIsNotInvite(String isNotInvite) {
                this.isNotInvite = isNotInvite;
            }

            public String getJobAttribute() {
                return jobAttribute;
            }

            public void setJobAttribute(String jobAttribute) {
                this.jobAttribute = jobAttribute;
            }

            public String getKeyCommission() {
                return keyCommission;
            }

            public void setKeyCommission(String keyCommission) {
                this.keyCommission = keyCommission;
            }

            public String getKeyExpireTime() {
                return keyExpireTime;
            }

            public void setKeyExpireTime(String keyExpireTime) {
                this.keyExpireTime = keyExpireTime;
            }

            public String getKeyId() {
                return keyId;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public String getKeyInvite() {
                return keyInvite;
            }

            public void setKeyInvite(String keyInvite) {
                this.keyInvite = keyInvite;
            }

            public String getLookEnter() {
                return lookEnter;
            }

            public void setLookEnter(String lookEnter) {
                this.lookEnter = lookEnter;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPushType() {
                return pushType;
            }

            public void setPushType(String pushType) {
                this.pushType = pushType;
            }

            public String getServerDate() {
                return serverDate;
            }

            public void setServerDate(String serverDate) {
                this.serverDate = serverDate;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTimingTime() {
                return timingTime;
            }

            public void setTimingTime(String timingTime) {
                this.timingTime = timingTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getWorkYearName() {
                return workYearName;
            }

            public void setWorkYearName(String workYearName) {
                this.workYearName = workYearName;
            }

        }
    }
}
