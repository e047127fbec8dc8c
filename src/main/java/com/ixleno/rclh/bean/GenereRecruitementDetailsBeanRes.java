/*
 * Models a job-detail response: top-level status fields (a message, a string state, flags,
 * identifiers and two untyped values) wrap a single DataBean. That DataBean holds the detail's
 * string fields, an int appendCommission and two lists of nested welfare and skill entries. Every
 * member is a plain field behind a getter and setter, and nothing is computed, checked or copied.
 * A value read back is exactly the reference or number last stored, or null or 0 if it was never
 * set.
 */
package com.ixleno.rclh.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

//职位详情类
public class GenereRecruitementDetailsBeanRes extends BaseModel{

    private String msg;
    /**
     * The state is a String here, while EntryrollRes, Getbanner, HomeGetRsp and InformationRes use
     * int, so code comparing states must not assume one type across responses. A value that was
     * never set is null here, not 0.
     */
    private String state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * This field is typed as Object, like isRelated below, so the stored value has no declared
     * type and any read must check or cast it.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * This holds a single DataBean rather than a list, so one response carries at most one detail,
     * and the field is null until set.
     */
    private DataBean data;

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
     * This is a static nested class, so it can be created without an outer instance, and it keeps
     * no reference back to the enclosing response.
     */
    public static class DataBean {

        /**
         * The commission is text while appendCommission below is a primitive int, so combining
         * them needs an explicit parse, and an appendCommission that was never set reads as 0.
         */
        private String commission;
        private int appendCommission;
        /**
         * Several values come in pairs such as workIndustry and workIndustryName, or fullPayStart
         * and fullPayStartName. Each is a separate field, so setting one leaves its partner
         * unchanged.
         */
        private String workIndustry;
        private String numberJob;
        private String jobDescribe;
        private String workArdessDe;
        private String workJobLife;
        private String educationJob;
        private String workIndustryName;
        private String fullPayEndName;
        private String workJobLifeName;
        private String workFunction;
        private String workArdessY;
        private String workArdess;
        private String workArdessName;
        private String workFunctionName;
        private String educationJobName;
        /**
         * The updateTime is a plain String that is never parsed here, so its format is whatever
         * the caller stored.
         */
        private String updateTime;
        /**
         * Both workArdessX and workArdessY are kept as strings, so any numeric use requires the
         * caller to parse them and to handle null or malformed text.
         */
        private String workArdessX;
        private String fullPayStartName;
        private String fullPayEnd;
        private String fullPayStart;
        private String jobAttribute;
        private String jobCondition;
        private String jobWanfedId;
        private String workArrivalEnd;
        /**
         * Both lists are stored by reference without copying, so a caller that mutates a list
         * after setting it changes what the matching getter returns. Either list can be null as
         * well as empty.
         */
        private List<WelfareBasicVOListBean> welfareBasicVOList;
        private List<SkillBasicVOListBean> skillBasicVOList;

        /**
         * The accessors below follow a different order from the field declarations above, but the
         * order has no effect on behaviour.
         */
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
         * This returns the primitive directly, so there is no way to tell an explicit 0 from a
         * value that was never set.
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


        public List<WelfareBasicVOListBean> getWelfareBasicVOList() {
            return welfareBasicVOList;
        }

        /**
         * This replaces the whole list reference, so the contents of an earlier list are dropped
         * rather than merged.
         */
        public void setWelfareBasicVOList(List<WelfareBasicVOListBean> welfareBasicVOList) {
            this.welfareBasicVOList = welfareBasicVOList;
        }

        public List<SkillBasicVOListBean> getSkillBasicVOList() {
            return skillBasicVOList;
        }

        public void setSkillBasicVOList(List<SkillBasicVOListBean> skillBasicVOList) {
            this.skillBasicVOList = skillBasicVOList;
        }

        /**
         * Each welfare entry is just a name and id pair. Because equals and hashCode are not
         * overridden, equality is identity, so two entries with the same id are distinct in a set
         * or map.
         */
        public static class WelfareBasicVOListBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Each skill entry holds its grade, name and skillId as strings. Since the grade is text,
         * sorting by it is lexical unless it is parsed, and the same identity-based equality as
         * the welfare entry applies.
         */
        public static class SkillBasicVOListBean {

            private String grade;
            private String name;
            private String skillId;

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
