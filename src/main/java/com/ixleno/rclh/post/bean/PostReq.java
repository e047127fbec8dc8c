/*
 * Carries a server reply about posting: a message, a numeric state, several flag-like values and
 * one job record in data. Only getters and setters are present, so every field is exactly what was
 * last set, null for unset references and 0 for unset ints. The outer data field is typed as
 * UrgentBeanRes.DataBean, not the nested DataBean declared here, and the nested class's list
 * fields likewise use UrgentBeanRes's element types. The nested classes therefore describe a job
 * record with skill and welfare entries but are separate types from the ones the outer field and
 * lists accept.
 */
package com.ixleno.rclh.post.bean;

import com.ixleno.rclh.view.helpWanted.bean.UrgentBeanRes;

import java.util.List;

public class PostReq {

    /**
     * msg : 成功
     * state : 1
     * isNot : 1
     * enterCondition : null
     * isPrimaryAccount : 0
     * isRelated : null
     */

    private String msg;
    /**
     * Primitive int, so a reply without a state reads as 0, while the sample shows 1.
     */
    private int state;
    /**
     * Kept as String although the sample value is 1, so comparisons need "1".equals(getIsNot())
     * rather than a numeric test; isPrimaryAccount below is the same, with sample 0.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, and the sample shows null; callers must test with instanceof before casting,
     * since the runtime type is whatever was set.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * The type is UrgentBeanRes.DataBean, so an instance of PostReq.DataBean cannot be passed to
     * setData; fields must be copied over one by one.
     */
    private UrgentBeanRes.DataBean data;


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
     * Returns null until setData has been called, so callers should check before reading nested
     * fields.
     */
    public UrgentBeanRes.DataBean getData() {
        return data;
    }

    public void setData(UrgentBeanRes.DataBean data) {
        this.data = data;
    }

    /**
     * Job record with paired code and label fields, such as fullPayStart with fullPayStartName or
     * educationJob with educationJobName; each half is set on its own, and nothing here keeps a
     * code consistent with its label. The sample shows educationJob 2 next to educationJobName
     * given separately.
     */
    public static class DataBean {
        /**
         * jobAttribute : 2
         * fullPayStartName : 当日到岗付款
         * fullPayStart : 0
         * fullPayEnd : 0
         * fullPayEndName : 入职X天后
         * workArdessX : 80.000000
         * educationJob : 2
         * workArdess : 7
         * commission : 800.0
         * workFunctionName : 生物医药
         * workArdessY : 89.000000
         * educationJobName : 高中
         * appendCommission : 800.0
         * workJobLifeName : 1-3年
         * workArdessDe : 9
         * workArrivalEnd : 20
         * workJobLife : 3
         * workIndustryName : null
         * jobCondition : 0
         * workIndustry : null
         * jobDescribe : 招聘佣金
         * workFunction : 88
         * workArrivalStart : null
         * numberJob : 3
         */

        private int jobAttribute;
        private String fullPayStartName;
        private int fullPayStart;
        private int fullPayEnd;
        private String fullPayEndName;
        /**
         * Coordinate as text; the sample "80.000000" parses to 80.0 with Double.parseDouble, which
         * throws on null or non-numeric input.
         */
        private String workArdessX;
        private int educationJob;
        private String workArdessName;
        /**
         * An int here, while DescriptionReq keeps workAddress as a nullable Long; going from Long
         * to int needs intValue() and fails on null.
         */
        private int workArdess;
        /**
         * double, so the sample 800.0 is held exactly; DescriptionReq stores the same item as
         * String and appendCommission as int.
         */
        private double commission;
        private String jobWanfedId;
        private String workFunctionName;
        private String workArdessY;
        private String educationJobName;
        private double appendCommission;
        private String workJobLifeName;
        private String workArdessDe;
        private String workArrivalEnd;
        private int workJobLife;
        /**
         * Both workIndustryName and workIndustry are Object and appear as null in the sample, so
         * their runtime type is not fixed by this class.
         */
        private Object workIndustryName;
        private int jobCondition;
        private Object workIndustry;
        private String jobDescribe;
        private String updateTime;
        private int workFunction;
        private Object workArrivalStart;
        /**
         * Held as String although the sample is 3 and DescriptionReq uses int;
         * Integer.parseInt("3") gives 3, and non-numeric or null text throws
         * NumberFormatException.
         */
        private String numberJob;
        /**
         * Element types come from UrgentBeanRes.DataBean, so instances of the SkillBasicVOListBean
         * and WelfareBasicVOListBean nested below cannot be added to these lists.
         */
        private List<UrgentBeanRes.DataBean.SkillBasicVOListBean> skillBasicVOList;
        private List<UrgentBeanRes.DataBean.WelfareBasicVOListBean> welfareBasicVOList;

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

        public String getEducationJobName() {
            return educationJobName;
        }

        public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
        }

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

        /**
         * No range or sign check; any double, including negatives or NaN, is stored as given.
         */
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

        public Object getWorkIndustry() {
            return workIndustry;
        }

        public void setWorkIndustry(Object workIndustry) {
            this.workIndustry = workIndustry;
        }

        public Object getWorkIndustryName() {
            return workIndustryName;
        }

        public void setWorkIndustryName(Object workIndustryName) {
            this.workIndustryName = workIndustryName;
        }

        public int getWorkFunction() {
            return workFunction;
        }

        public void setWorkFunction(int workFunction) {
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
         * workArrivalStart is Object while workArrivalEnd is String, so the two bounds need
         * different handling; the sample shows null and 20.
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

        public List<UrgentBeanRes.DataBean.WelfareBasicVOListBean> getWelfareBasicVOList() {
            return welfareBasicVOList;
        }

        public void setWelfareBasicVOList(List<UrgentBeanRes.DataBean.WelfareBasicVOListBean> welfareBasicVOList) {
            this.welfareBasicVOList = welfareBasicVOList;
        }

        public List<UrgentBeanRes.DataBean.SkillBasicVOListBean> getSkillBasicVOList() {
            return skillBasicVOList;
        }

        /**
         * Stores the given list reference, so later changes to the caller's list show through
         * getSkillBasicVOList.
         */
        public void setSkillBasicVOList(List<UrgentBeanRes.DataBean.SkillBasicVOListBean> skillBasicVOList) {
            this.skillBasicVOList = skillBasicVOList;
        }


        /**
         * One skill entry; grade is Object and null in the sample, while type and choose are ints
         * that read as 0 when unset.
         */
        public static class SkillBasicVOListBean {
            /**
             * grade : null
             * type : 1
             * choose : 0
             */

            private Object grade;
            private String name;
            private String skillId;
            private int type;
            /**
             * The sample gives choose 0, which is also the value an unset field holds, so the two
             * cases look the same.
             */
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

            public void setChoose(int choose) {
                this.choose = choose;
            }
        }

        /**
         * One welfare entry; id is a String, so a leading zero as in the sample "03" is kept,
         * whereas an int would turn it into 3.
         */
        public static class WelfareBasicVOListBean {
            /**
             * id : 03
             * name : 五险一金
             * choose : 0
             */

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
             * No range check; any int is stored as choose.
             */
            public void setChoose(int choose) {
                this.choose = choose;
            }
        }
    }
}
