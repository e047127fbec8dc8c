/*
 * Models a paged result. A set of top-level fields (msg, state, humanId and several flags) wraps
 * one DataBean, whose rows list holds one RowsBean per entry. Each RowsBean carries name, age,
 * gender and contact fields, a group of bole-prefixed fields, and three lists of resume experience
 * objects. All three classes are plain mutable beans with a getter and setter per field and no
 * logic, so whatever fills them decides which values are present. Reading a row goes getData(),
 * then getRows(), then an element, and each step can yield null when nothing was set.
 */
package com.ixleno.rclh.zhaopin.bean;

import java.util.List;

public class MatchingBasicReq {

    /**
     * data is null until setData is called, so callers must check it before calling getRows().
     */
    private DataBean data;
    /**
     * enterCondition and isRelated are typed Object and accept any value, so code that reads them
     * needs an instanceof check or a cast before use.
     */
    private Object enterCondition;
    private String humanId;
    /**
     * isNot and isPrimaryAccount are Strings rather than booleans, so tests on them must compare
     * text, and null is distinct from every text value.
     */
    private String isNot;
    private String isPrimaryAccount;
    private Object isRelated;
    private String msg;
    private String nameAuthent;
    /**
     * As an int, state starts at 0 and can never be null, so an unset state looks the same as an
     * explicit 0.
     */
    private int state;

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
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created without an enclosing
     * MatchingBasicReq and attached later with setData.
     */
    public static class DataBean {

        /**
         * page is an int and reads 0 when it was never set.
         */
        private int page;
        /**
         * rows is stored and returned by reference: getRows() hands back the same list object, so
         * changes made through it are seen by every holder of this DataBean.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Static nested, so a RowsBean can be created without a DataBean; each instance is one
         * element of the rows list.
         */
        public static class RowsBean {

            /**
             * The int fields of a row (age, boleGrade, gender, id, notInvite, percentage,
             * recommend, resumeType and worklife) default to 0, so a missing value cannot be told
             * apart from a real zero.
             */
            private int age;
            /**
             * avatar, chiSkills, email and location are typed Object, like the outer flags, and
             * need a type check before being used as any specific type.
             */
            private Object avatar;
            private int boleGrade;
            private String boleId;
            private String boleHumanId;
            private String boleImage;
            private String boleName;
            private Object chiSkills;
            private String cv;
            private String eduName;
            private Object email;
            /**
             * expectedSalary is kept as a String, so any numeric comparison needs parsing first.
             */
            private String expectedSalary;
            private int gender;
            private int id;
            private String isNotShopping;
            private Object location;
            private String name;
            private int notInvite;
            private int percentage;
            private String positionName;
            private int recommend;
            /**
             * The three experience lists are null until set, so readers must handle both an empty
             * list and an unset one.
             */
            private List<ResumeEduExperience> resumeEduExperienceList;
            private List<ResumeProjectExperience> resumeProjectExperienceList;
            private int resumeType;
            private List<ResumeWorkExperience> resumeWorkExperienceList;
            private String selfEvaluation;
            private String telephone;
            private int worklife;


            /**
             * The getter and setter pairs below are not in field order; each pair simply reads or
             * replaces the one field it names.
             */
            public String getBoleHumanId() {
                return boleHumanId;
            }

            public void setBoleHumanId(String boleHumanId) {
                this.boleHumanId = boleHumanId;
            }

            public int getResumeType() {
                return resumeType;
            }

            public void setResumeType(int resumeType) {
                this.resumeType = resumeType;
            }

            public String getIsNotShopping() {
                return isNotShopping;
            }

            public void setIsNotShopping(String isNotShopping) {
                this.isNotShopping = isNotShopping;
            }

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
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

            public int getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(int boleGrade) {
                this.boleGrade = boleGrade;
            }

            /**
             * id is an int while the bole identifiers are Strings, so the two kinds of id cannot
             * be compared without conversion.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNotInvite() {
                return notInvite;
            }

            public void setNotInvite(int notInvite) {
                this.notInvite = notInvite;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getWorklife() {
                return worklife;
            }

            public void setWorklife(int worklife) {
                this.worklife = worklife;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getAvatar() {
                return avatar;
            }

            public void setAvatar(Object avatar) {
                this.avatar = avatar;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getEduName() {
                return eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public String getCv() {
                return cv;
            }

            public void setCv(String cv) {
                this.cv = cv;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public Object getLocation() {
                return location;
            }

            public void setLocation(Object location) {
                this.location = location;
            }

            public String getExpectedSalary() {
                return expectedSalary;
            }

            public void setExpectedSalary(String expectedSalary) {
                this.expectedSalary = expectedSalary;
            }

            public String getSelfEvaluation() {
                return selfEvaluation;
            }

            public void setSelfEvaluation(String selfEvaluation) {
                this.selfEvaluation = selfEvaluation;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public Object getChiSkills() {
                return chiSkills;
            }

            public void setChiSkills(Object chiSkills) {
                this.chiSkills = chiSkills;
            }

            public int getPercentage() {
                return percentage;
            }

            /**
             * There is no range check: any int, including a negative value or one above 100, is
             * stored unchanged.
             */
            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }

            public List<ResumeWorkExperience> getResumeWorkExperienceList() {
                return resumeWorkExperienceList;
            }

            public void setResumeWorkExperienceList(List<ResumeWorkExperience> resumeWorkExperienceList) {
                this.resumeWorkExperienceList = resumeWorkExperienceList;
            }

            public List<ResumeProjectExperience> getResumeProjectExperienceList() {
                return resumeProjectExperienceList;
            }

            public void setResumeProjectExperienceList(List<ResumeProjectExperience> resumeProjectExperienceList) {
                this.resumeProjectExperienceList = resumeProjectExperienceList;
            }

            public List<ResumeEduExperience> getResumeEduExperienceList() {
                return resumeEduExperienceList;
            }

            /**
             * Stores the given list reference itself, so later changes the caller makes to that
             * list appear in this row.
             */
            public void setResumeEduExperienceList(List<ResumeEduExperience> resumeEduExperienceList) {
                this.resumeEduExperienceList = resumeEduExperienceList;
            }
        }
    }
}
