/*
 * Holds the values of a result: a top-level part with message text, an int state code and several
 * flag-like values, plus one nested DataBean with the detail fields, which in turn owns lists of
 * welfare and skill entries. Every class here is a plain mutable holder with no logic, so the only
 * path through them is set then get, and nested objects and lists are stored and returned by
 * reference. Unlike the request bean in the same package, many detail fields are numeric (int,
 * long, double) with a separate String name beside them, and some are typed Object, so readers
 * must check the runtime type before casting.
 */
package com.ixleno.rclh.view.helpWanted.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

/**
 * No method here touches anything inherited from BaseModel; the fields below are added alongside
 * it.
 */
public class UrgentBeanRes extends BaseModel {

    private String msg;
    /**
     * As an int, state reads 0 when it was never set, so a reader cannot tell an unset state from
     * an explicit 0.
     */
    private int state;
    /**
     * isNot and isPrimaryAccount are Strings, not booleans, so tests on them are text comparisons
     * and must allow for null.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are typed Object and may hold a value of any class; casting
     * without an instanceof check can throw ClassCastException.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * data stays null until setData is called, so a chained call such as getData().getJobId()
     * throws NullPointerException when no DataBean was set.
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
        this.data = data;
    }

    /**
     * Being a static nested class, DataBean can be created without an outer instance; the outer
     * object only holds a reference to it through setData.
     */
    public static class DataBean {

        /**
         * Both commissions are doubles defaulting to 0.0, and sums of them follow binary
         * floating-point rounding (0.1 + 0.2 yields 0.30000000000000004), so compare or display
         * them with explicit rounding.
         */
        private double appendCommission;
        private double commission;
        /**
         * These int codes read 0 when unset, and they differ in type from the String fields of the
         * same names in ReleaseUrgentlyBeanReq, so moving a value between the two beans needs
         * Integer.parseInt or String.valueOf.
         */
        private int educationJob;
        private int fullPayEnd;
        private int fullPayStart;
        /**
         * Each ...Name String is a separate field from its numeric code; no setter updates the
         * other, so fullPayStart and fullPayStartName can disagree unless the caller sets both.
         */
        private String fullPayStartName;
        private String fullPayEndName;
        private int jobAttribute;
        private int jobCondition;
        private String jobDescribe;
        private String jobId;
        private String jobWanfedId;
        private String numberJob;
        /**
         * The skill list is null until set and is kept by reference; code iterating it must check
         * for null first.
         */
        private List<SkillBasicVOListBean> skillBasicVOList;

        /**
         * prestoreCommission and rechargePrestore are Strings, unlike the double commission
         * fields, so arithmetic across them needs parsing first.
         */
        private String prestoreCommission;
        private String rechargePrestore;
        private String updateTime;
        private List<WelfareBasicVOListBean> welfareBasicVOList;

        /**
         * workArdess is an int code, while its name, detail and X/Y companions are Strings, the
         * same text form that the request bean uses for its coordinates.
         */
        private int workArdess;
        private String workArdessDe;
        private String workArdessName;
        private String workArdessX;
        private String workArdessY;
        private String workArrivalEnd;
        /**
         * The two arrival bounds have different types (Object for the start, String for the end),
         * so code that reads both must handle each separately.
         */
        private Object workArrivalStart;
        /**
         * workFunction and workIndustry are longs; the request bean holds them as Strings, and
         * Long.parseLong on non-numeric text such as "abc" throws NumberFormatException.
         */
        private long workFunction;
        private String workFunctionName;
        private long workIndustry;
        /**
         * workIndustryName is Object while workFunctionName is String, so the two name fields
         * cannot be read the same way without a cast or a toString call, and toString on a null
         * value throws.
         */
        private Object workIndustryName;
        private int workJobLife;
        private String workJobLifeName;
        private String salaryWelfareName;
        private int salaryWelfare;


        /**
         * The salary-welfare accessors appearing first has no effect; member order in a Java class
         * does not change behaviour.
         */
        public String getSalaryWelfareName() {
            return salaryWelfareName;
        }

        public void setSalaryWelfareName(String salaryWelfareName) {
            this.salaryWelfareName = salaryWelfareName;
        }

        public int getSalaryWelfare() {
            return salaryWelfare;
        }

        public void setSalaryWelfare(int salaryWelfare) {
            this.salaryWelfare = salaryWelfare;
        }

        public String getRechargePrestore() {
            return rechargePrestore;
        }

        public void setRechargePrestore(String rechargePrestore) {
            this.rechargePrestore = rechargePrestore;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getPrestoreCommission() {
            return prestoreCommission;
        }

        public void setPrestoreCommission(String prestoreCommission) {
            this.prestoreCommission = prestoreCommission;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public int getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(int jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public int getFullPayStart() {
            return fullPayStart;
        }

        public void setFullPayStart(int fullPayStart) {
            this.fullPayStart = fullPayStart;
        }

        public String getFullPayStartName() {
            return fullPayStartName;
        }

        public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
        }

        public int getFullPayEnd() {
            return fullPayEnd;
        }

        public void setFullPayEnd(int fullPayEnd) {
            this.fullPayEnd = fullPayEnd;
        }

        public String getFullPayEndName() {
            return fullPayEndName;
        }

        public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
        }

        public int getEducationJob() {
            return educationJob;
        }

        public void setEducationJob(int educationJob) {
            this.educationJob = educationJob;
        }

        /**
         * Returns a field declared further down; Java lets a method use a field declared anywhere
         * in the same class.
         */
        public String getEducationJobName() {
            return educationJobName;
        }

        public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
        }

        /**
         * Declared after its own accessors, yet it behaves exactly like the fields at the top: it
         * defaults to null and is read and written only through the accessor pair above.
         */
        private String educationJobName;

        public int getWorkJobLife() {
            return workJobLife;
        }

        public void setWorkJobLife(int workJobLife) {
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


        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }


        public double getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(double appendCommission) {
            this.appendCommission = appendCommission;
        }

        public int getWorkArdess() {
            return workArdess;
        }

        public void setWorkArdess(int workArdess) {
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

        public long getWorkIndustry() {
            return workIndustry;
        }

        public void setWorkIndustry(long workIndustry) {
            this.workIndustry = workIndustry;
        }


        /**
         * The caller receives an Object and must check its type before casting.
         */
        public Object getWorkIndustryName() {
            return workIndustryName;
        }

        public void setWorkIndustryName(Object workIndustryName) {
            this.workIndustryName = workIndustryName;
        }


        public long getWorkFunction() {
            return workFunction;
        }

        public void setWorkFunction(long workFunction) {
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


        public int getJobCondition() {
            return jobCondition;
        }

        public void setJobCondition(int jobCondition) {
            this.jobCondition = jobCondition;
        }

        public String getNumberJob() {
            return numberJob;
        }

        public void setNumberJob(String numberJob) {
            this.numberJob = numberJob;
        }

        /**
         * Returns an Object whose runtime class depends on what was set; null when never set.
         */
        public Object getWorkArrivalStart() {
            return workArrivalStart;
        }

        public void setWorkArrivalStart(Object workArrivalStart) {
            this.workArrivalStart = workArrivalStart;
        }

        public String getWorkArrivalEnd() {
            return workArrivalEnd;
        }

        public void setWorkArrivalEnd(String workArrivalEnd) {
            this.workArrivalEnd = workArrivalEnd;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's contents.
         */
        public List<WelfareBasicVOListBean> getWelfareBasicVOList() {
            return welfareBasicVOList;
        }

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
         * Each welfare entry pairs a String id and name with an int choose that reads 0 when
         * unset.
         */
        public static class WelfareBasicVOListBean {
            private String id;
            private String name;
            private int choose;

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

            public int getChoose() {
                return choose;
            }

            /**
             * Any int, including negatives, is stored; no range is applied.
             */
            public void setChoose(int choose) {
                this.choose = choose;
            }
        }

        /**
         * Skill entries share name and choose with welfare entries but use skillId in place of id
         * and form a separate class, so code handling both lists must treat each type on its own.
         */
        public static class SkillBasicVOListBean {
            private String skillId;
            private String name;
            /**
             * grade is typed Object and may hold any class; check it before casting.
             */
            private Object grade;
            /**
             * type is an int with no range check and reads 0 when unset.
             */
            private int type;
            private int choose;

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

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getChoose() {
                return choose;
            }

            /**
             * Stores any int without checking it, so a reader must decide itself how values other
             * than the ones it expects are treated.
             */
            public void setChoose(int choose) {
                this.choose = choose;
            }
        }
    }
}
