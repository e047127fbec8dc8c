/*
 * Mutable holder for job details: an outer object with status and flag fields plus one nested
 * DataBean, which holds job text, numeric commission values and two lists of small skill and
 * welfare entries. Values pass unchanged through getters and setters, with no checking or copying.
 * Unlike the two detail classes, some fields here are primitives, so when left unset they read as
 * 0 or 0.0 rather than null.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

public class JobDetailsRes {

    private DataBean data;
    private Object enterCondition;
    private String humanId;
    private String isNot;
    /**
     * isPrimaryAccount is a String while isRelated is an Object, so the two flags need different
     * handling: a string comparison for the first and a runtime type check for the second.
     */
    private String isPrimaryAccount;
    private Object isRelated;
    private String msg;
    private String nameAuthent;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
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

    /**
     * Null until setData is called; the same DataBean instance is returned each time, so edits
     * through it are shared.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class mixing text, int and double fields with two lists; it can be built
     * without an outer instance.
     */
    public static class DataBean {

        /**
         * Both commission fields are double, so they default to 0.0 when unset and carry usual
         * binary floating-point rounding, so adding 0.1 and 0.2 gives 0.30000000000000004, not
         * 0.3.
         */
        private double appendCommission;
        private double commission;
        private String educationJob;
        /**
         * A primitive int, so an absent value reads as 0.
         */
        private int jobAttribute;
        private String jobDescribe;
        private String jobId;
        private String jobName;
        private String numberJob;
        private String workArdessDe;
        private String workJobLife;
        /**
         * workPay, numberJob and workJobLife are text, unlike the numeric commission fields, so
         * any calculation with them needs parsing first.
         */
        private String workPay;
        /**
         * Both list references are stored as given and may be null when never set; their getters
         * return the same lists, not copies.
         */
        private List<SkillBasicVOListBean> skillBasicVOList;
        private List<WelfareBasicVOListBean> welfareBasicVOList;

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

        public int getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(int jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getWorkPay() {
            return workPay;
        }

        public void setWorkPay(String workPay) {
            this.workPay = workPay;
        }

        public String getEducationJob() {
            return educationJob;
        }

        public void setEducationJob(String educationJob) {
            this.educationJob = educationJob;
        }

        public String getWorkJobLife() {
            return workJobLife;
        }

        public void setWorkJobLife(String workJobLife) {
            this.workJobLife = workJobLife;
        }

        public String getNumberJob() {
            return numberJob;
        }

        public void setNumberJob(String numberJob) {
            this.numberJob = numberJob;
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

        public String getWorkArdessDe() {
            return workArdessDe;
        }

        public void setWorkArdessDe(String workArdessDe) {
            this.workArdessDe = workArdessDe;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
        }

        /**
         * Returns the live list, so changes through the result affect this bean.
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

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setSkillBasicVOList(List<SkillBasicVOListBean> skillBasicVOList) {
            this.skillBasicVOList = skillBasicVOList;
        }

        /**
         * One skill entry with three text fields; grade is a String, so ordering by it is by text
         * unless the caller parses it.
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

        /**
         * One welfare entry holding only an id and a name, both text and both null until set.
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

            /**
             * Stores null as readily as any other value.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
