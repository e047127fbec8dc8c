/*
 * Holds an authentication center response: a message, an int state and several flag strings at the
 * top level, plus a nested DataBean with person and company authentication details. Every member
 * is a plain field with a getter and setter that store and return values unchanged, with no checks
 * or conversions. Fields never set stay null, except state, which stays 0.
 */
package com.ixleno.rclh.view.authcenter.bean;

import com.ixleno.rclh.base.BaseModel;

public class AuthenticationCenterBeanRes extends BaseModel {

    private String msg;
    /**
     * Stays null until setData is called, so readers of the nested fields need to check it first.
     */
    private DataBean data;
    /**
     * Kept as a primitive int, so an unset state reads as 0 rather than null. The unit
     * authentication response keeps its state as a String instead.
     */
    private int state;
    private String isNot;
    /**
     * DataBean has its own humanId. The two are separate fields, and setting one does not change
     * the other.
     */
    private String humanId;
    private String isPrimaryAccount;
    private String nameAuthent;
    /**
     * Typed Object, so any value can be stored here and callers must cast what getEnterCondition
     * returns. The same holds for isRelated.
     */
    private Object enterCondition;
    private Object isRelated;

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
     * Static nested class, so it can be created without an outer instance. It shares its simple
     * name with UnitAuthenticationBeanRes.DataBean, so code using both must qualify each by its
     * outer class.
     */
    public static class DataBean {
        //主键id
        private String  humanId;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getPersonAuthentica() {
            return personAuthentica;
        }

        public void setPersonAuthentica(String personAuthentica) {
            this.personAuthentica = personAuthentica;
        }

        /**
         * Several fields in this class are declared after the accessors that use them, which Java
         * allows. Field order has no effect on behaviour.
         */
        private String companyAuthentica;//单位认证
       //企业名称
        private String companyName;
        //经手人编号
        private String personCode;
        //个人认证
        private String personAuthentica;

        public String getCompanyAuthentica() {
            return companyAuthentica;
        }

        public void setCompanyAuthentica(String companyAuthentica) {
            this.companyAuthentica = companyAuthentica;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyDataInfo() {
            return companyDataInfo;
        }

        public void setCompanyDataInfo(String companyDataInfo) {
            this.companyDataInfo = companyDataInfo;
        }

        public String getPersonCode() {
            return personCode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        //企业社会信用代码id
        private String  companyDataInfo;
        //经手人姓名
        private String personName;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        /**
         * Like every field in DataBean, it starts null and changes only through its setter.
         */
        private String enterId;



    }
}
