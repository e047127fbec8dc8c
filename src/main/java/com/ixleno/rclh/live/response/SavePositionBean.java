/*
 * Mutable data bean with a getter and setter for every field: an outer record of status and
 * account fields plus a list of nested position entries. Nothing is computed or validated; each
 * setter stores its argument as given and each getter returns the stored value, so a caller or a
 * reflection-based mapper fills it field by field in any order.
 */
package com.ixleno.rclh.live.response;

import java.util.List;

public class SavePositionBean {

    private String msg;
    /**
     * Primitive int, so it reads 0 when never set, unlike the String fields, which read null.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Declared as Object, so this, isRelated and username keep whatever value is assigned, and
     * readers must check its type before casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    private Object username;

    /**
     * Stays null until setData is called; getData returns this same list, so changes made to it
     * show through the bean.
     */
    private List<DataBean> data;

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

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer bean instance; each holds one
     * position's text fields and a selection flag.
     */
    public static class DataBean {
        /**
         * positionId : 130475792
         * regionName : 哈尔滨市
         * workYear : 不限
         * eduName : 本科
         * salary : 8千-1万
         */

        private String positionId;
        private String enterName;
        private String regionName;
        private String workYear;
        private String eduName;
        private String salary;

        private String positionName;
        /**
         * Local flag with no link to the other fields; its accessors isSelected and setSelected
         * expose it under the bean property name selected.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, so the plain assignment needs no this prefix to reach
         * the field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }
}
