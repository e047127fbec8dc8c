/*
 * Models a detail response for a job posting together with its company and HR contact fields. The
 * outer class holds an int state, a message and account flags, and its data field holds one
 * DataBean with the posting values. DataBean in turn holds two lists: welfare items (name and id)
 * and skill items (skillId, name and grade). All classes are plain mutable holders whose accessors
 * only store and return values. The nested classes are static and Serializable, so they can exist
 * and be serialized without an outer instance.
 */
package com.ixleno.rclh.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only DataBean and its two item classes implement Serializable, not this class. Java
 * serialization of the whole response therefore throws NotSerializableException, while serializing
 * a DataBean alone can succeed.
 */
public class Boledetailsget {
    private String msg;

    /**
     * state is an int and reads 0 when never set. The flags below are Strings, so checks against
     * them need equals rather than ==.
     */
    private int state;

    private String isNot;// 账号是否存在

    private String humanId;

    private String nameAuthent;// 实名认证

    private String enterCondition;// 招聘账号开通

    /**
     * isPrimaryAccount and isRelated hold flags as Strings rather than booleans, so an unset flag
     * is null, a third state beside whatever values the sender uses.
     */
    private String isPrimaryAccount;

    private String isRelated;
    /**
     * data stays null until setData is called, so callers reading posting fields through getData()
     * must check it first.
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

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a Boledetailsget. No serialVersionUID is
     * declared, so the JVM derives one from the class shape; adding, removing or retyping a field
     * makes earlier serialized forms fail with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String enterLogo;
        private String enterId;
        private String enterName;
        private String enterNumberName;
        private String enterHrName;
        private String updateTime;
        private String appendCommission;
        private String workJobLifeName;
        /**
         * workArdessX and workArdessY are Strings, so a caller must parse them before computing
         * with them.
         */
        private String workArdessY;
        private String educationJobName;
        private String commission;
        private String workArdessName;
        private String jobPosition;
        private String enterNatureName;
        private String fullPayEndName;
        private String jobWanfedId;
        /**
         * jobAttribute is an int here, while AddingFullTimeBeanReq keeps a field of the same name
         * as a String. Copying between them needs Integer.parseInt or String.valueOf, and an unset
         * value reads 0.
         */
        private int jobAttribute;
        private String workArdessDe;
        private String enterHrImage;
        private String enterIndustryName;
        private String fullPayStartName;
        private String workArdessX;
        private String hrLoginTime;
        private String enterHrPosition;
        private String enterHrHumanId;
        private String jobDescribe;
        private String enterDescride;
        /**
         * Both lists are stored and returned by reference and start null. For a serialized
         * DataBean, the runtime List class must itself be Serializable, as ArrayList is, or
         * writing the object throws NotSerializableException.
         */
        private List<WelfareBasicVOListBean> welfareBasicVOList;
        private List<SkillBasicVOListBean> skillBasicVOList;

        public String getHrLoginTime() {
            return hrLoginTime;
        }

        public void setHrLoginTime(String hrLoginTime) {
            this.hrLoginTime = hrLoginTime;
        }

        public String getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(String enterDescride) {
            this.enterDescride = enterDescride;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public String getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(String appendCommission) {
            this.appendCommission = appendCommission;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
        }

        public int getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(int jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getFullPayStartName() {
            return fullPayStartName;
        }

        public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
        }

        public String getFullPayEndName() {
            return fullPayEndName;
        }

        public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
        }

        public String getWorkArdessName() {
            return workArdessName;
        }

        public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
        }

        public String getEducationJobName() {
            return educationJobName;
        }

        public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
        }

        public String getWorkJobLifeName() {
            return workJobLifeName;
        }

        public void setWorkJobLifeName(String workJobLifeName) {
            this.workJobLifeName = workJobLifeName;
        }

        /**
         * updateTime and hrLoginTime are Strings, so ordering by time needs parsing into a date
         * type. As text, sort order matches time order only when both values use the same
         * fixed-width format.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * commission and appendCommission are Strings, so adding them needs parsing first: "5" +
         * "3" concatenates to "53" instead of giving 8.
         */
        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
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

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterNatureName() {
            return enterNatureName;
        }

        public void setEnterNatureName(String enterNatureName) {
            this.enterNatureName = enterNatureName;
        }

        public String getEnterIndustryName() {
            return enterIndustryName;
        }

        public void setEnterIndustryName(String enterIndustryName) {
            this.enterIndustryName = enterIndustryName;
        }

        public String getEnterNumberName() {
            return enterNumberName;
        }

        public void setEnterNumberName(String enterNumberName) {
            this.enterNumberName = enterNumberName;
        }

        public String getEnterLogo() {
            return enterLogo;
        }

        public void setEnterLogo(String enterLogo) {
            this.enterLogo = enterLogo;
        }

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        /**
         * enterHrHumanId is a separate field from the outer humanId, and nothing copies one to the
         * other.
         */
        public String getEnterHrHumanId() {
            return enterHrHumanId;
        }

        public void setEnterHrHumanId(String enterHrHumanId) {
            this.enterHrHumanId = enterHrHumanId;
        }

        public String getEnterHrImage() {
            return enterHrImage;
        }

        public void setEnterHrImage(String enterHrImage) {
            this.enterHrImage = enterHrImage;
        }

        public String getEnterHrName() {
            return enterHrName;
        }

        public void setEnterHrName(String enterHrName) {
            this.enterHrName = enterHrName;
        }

        public String getEnterHrPosition() {
            return enterHrPosition;
        }

        public void setEnterHrPosition(String enterHrPosition) {
            this.enterHrPosition = enterHrPosition;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * DataBean.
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
         * Holds one welfare item as a name and an id, both Strings. Like its siblings, it is
         * static, Serializable and declares no serialVersionUID.
         */
        public static class WelfareBasicVOListBean implements Serializable{

            private String name;
            private String id;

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
         * Holds one skill item. grade is a String, so ordering grades numerically needs parsing
         * first, because as text "10" sorts before "9".
         */
        public static class SkillBasicVOListBean implements Serializable{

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
