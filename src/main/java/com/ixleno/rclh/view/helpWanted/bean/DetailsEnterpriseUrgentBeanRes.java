/*
 * Holds a job-detail response as plain mutable fields: top-level strings and two Object-typed
 * values, plus one nested DataBean whose job fields include two lists of small nested beans. Every
 * method reads or writes exactly one field, so nothing validates, converts or links values;
 * defaults are Java's own, with String, Object and list fields starting null and the int
 * appendCommission starting at 0. Because each field has a public setter, the object can be filled
 * in any order, and readers must expect any field to be missing.
 */
package com.ixleno.rclh.view.helpWanted.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

/**
 * Every member declared here is a private field with a matching public getter and setter;
 * behaviour beyond that comes only from BaseModel.
 */
public class DetailsEnterpriseUrgentBeanRes extends BaseModel {

    /**
     * Null until set, so a chain such as getData().getJobCondition() throws when the response
     * carried no data.
     */
    private DataBean data;
    private String humanId;
    private String msg;
    private String nameAuthent;
    /**
     * Typed Object, so the value keeps whatever runtime type the filler supplied and callers must
     * check or cast it before use.
     */
    private Object enterCondition;
    /**
     * Held as text, so comparisons must use equals rather than ==.
     */
    private String state;
    /**
     * Flag-like values here and in isPrimaryAccount are strings, not booleans, so a test is a
     * string comparison and an absent value is null rather than false.
     */
    private String isNot;
    private String isPrimaryAccount;
    /**
     * Object-typed like enterCondition, with the same need to check the runtime type before
     * casting.
     */
    private Object isRelated;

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
     * Static, so it can be created without an enclosing DetailsEnterpriseUrgentBeanRes instance.
     */
    public static class DataBean {

        private String workArrivalEnd;
        private String jobWanfedId;
        private String jobAttribute;
        /**
         * Each value and its matching Name field are stored independently; setting one never
         * updates the other, so a caller who needs both must set both.
         */
        private String fullPayStart;
        private String fullPayStartName;
        private String fullPayEnd;
        private String fullPayEndName;
        private String educationJob;
        private String educationJobName;
        private String workJobLife;
        private String workJobLifeName;
        private String updateTime;
        /**
         * Text, while appendCommission below is a primitive int; any arithmetic across the two
         * needs the caller to parse this string first.
         */
        private String commission;
        /**
         * A primitive cannot be null, so a value that was never set reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int appendCommission;
        private String workArdess;
        private String workArdessName;
        private String workArdessDe;
        /**
         * Kept as strings together with workArdessY, so any numeric use needs parsing, and an
         * empty or malformed value fails at that point, not here.
         */
        private String workArdessX;
        private String workArdessY;
        private String workIndustry;
        private String workIndustryName;
        private String workFunction;
        private String workFunctionName;
        private String jobDescribe;
        /**
         * Stored verbatim; this bean attaches no meaning to its values.
         */
        private String jobCondition;
        /**
         * A string, so counting logic must parse it and handle null.
         */
        private String numberJob;
        /**
         * Both lists start null and stay null unless set; an empty list and a missing one are
         * therefore different states to check.
         */
        private List<WelfareBasicVOListBean> welfareBasicVOList;
        private List<SkillBasicVOListBean> skillBasicVOList;

        public String getWorkArrivalEnd() {
            return workArrivalEnd;
        }

        public void setWorkArrivalEnd(String workArrivalEnd) {
            this.workArrivalEnd = workArrivalEnd;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public String getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(String jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getFullPayStart() {
            return fullPayStart;
        }

        public void setFullPayStart(String fullPayStart) {
            this.fullPayStart = fullPayStart;
        }

        public String getFullPayStartName() {
            return fullPayStartName;
        }

        public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
        }

        public String getFullPayEnd() {
            return fullPayEnd;
        }

        public void setFullPayEnd(String fullPayEnd) {
            this.fullPayEnd = fullPayEnd;
        }

        public String getFullPayEndName() {
            return fullPayEndName;
        }

        public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
        }

        public String getEducationJob() {
            return educationJob;
        }

        public void setEducationJob(String educationJob) {
            this.educationJob = educationJob;
        }

        public String getEducationJobName() {
            return educationJobName;
        }

        public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
        }

        public String getWorkJobLife() {
            return workJobLife;
        }

        public void setWorkJobLife(String workJobLife) {
            this.workJobLife = workJobLife;
        }

        public String getWorkJobLifeName() {
            return workJobLifeName;
        }

        public void setWorkJobLifeName(String workJobLifeName) {
            this.workJobLifeName = workJobLifeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        /**
         * Returns 0 when never set, per the primitive field.
         */
        public int getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(int appendCommission) {
            this.appendCommission = appendCommission;
        }

        public String getWorkArdess() {
            return workArdess;
        }

        public void setWorkArdess(String workArdess) {
            this.workArdess = workArdess;
        }

        public String getWorkArdessName() {
            return workArdessName;
        }

        public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
        }

        public String getWorkArdessDe() {
            return workArdessDe;
        }

        public void setWorkArdessDe(String workArdessDe) {
            this.workArdessDe = workArdessDe;
        }

        public String getWorkArdessX() {
            return workArdessX;
        }

        public void setWorkArdessX(String workArdessX) {
            this.workArdessX = workArdessX;
        }

        public String getWorkArdessY() {
            return workArdessY;
        }

        public void setWorkArdessY(String workArdessY) {
            this.workArdessY = workArdessY;
        }

        public String getWorkIndustry() {
            return workIndustry;
        }

        public void setWorkIndustry(String workIndustry) {
            this.workIndustry = workIndustry;
        }

        public String getWorkIndustryName() {
            return workIndustryName;
        }

        public void setWorkIndustryName(String workIndustryName) {
            this.workIndustryName = workIndustryName;
        }

        public String getWorkFunction() {
            return workFunction;
        }

        public void setWorkFunction(String workFunction) {
            this.workFunction = workFunction;
        }

        public String getWorkFunctionName() {
            return workFunctionName;
        }

        public void setWorkFunctionName(String workFunctionName) {
            this.workFunctionName = workFunctionName;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
        }

        public String getJobCondition() {
            return jobCondition;
        }

        public void setJobCondition(String jobCondition) {
            this.jobCondition = jobCondition;
        }

        public String getNumberJob() {
            return numberJob;
        }

        public void setNumberJob(String numberJob) {
            this.numberJob = numberJob;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean's content.
         */
        public List<WelfareBasicVOListBean> getWelfareBasicVOList() {
            return welfareBasicVOList;
        }

        public void setWelfareBasicVOList(List<WelfareBasicVOListBean> welfareBasicVOList) {
            this.welfareBasicVOList = welfareBasicVOList;
        }

        /**
         * Same live-reference behaviour as the welfare list getter.
         */
        public List<SkillBasicVOListBean> getSkillBasicVOList() {
            return skillBasicVOList;
        }

        public void setSkillBasicVOList(List<SkillBasicVOListBean> skillBasicVOList) {
            this.skillBasicVOList = skillBasicVOList;
        }

        /**
         * Pairs an id with a name, both strings, with no check that either is present.
         */
        public static class WelfareBasicVOListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Three independent strings; grade is text, so ordering or comparing grades numerically
         * needs parsing by the caller.
         */
        public static class SkillBasicVOListBean {

            private String skillId;
            private String name;
            private String grade;

            public String getSkillId() {
                return skillId;
            }

            public void setSkillId(String skillId) {
                this.skillId = skillId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }
        }
    }
}
