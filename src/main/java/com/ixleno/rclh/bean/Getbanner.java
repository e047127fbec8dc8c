/*
 * Wraps a list of entries, each holding four strings (a name, a URL, an id and a path), under the
 * same message, int state, flags and identifiers used by the other responses in this package.
 * Every member is a field behind a getter and setter with no logic, so values come back exactly as
 * stored.
 */
package com.ixleno.rclh.bean;

import java.util.List;

public class Getbanner {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    /**
     * The list is stored by reference and may be null as well as empty, so code that iterates it
     * must check both cases.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is a static nested entry type whose four fields are independent strings. Nothing ties
     * the URL to the path, and nothing checks either of them.
     */
    public static class DataBean {

        private String banerName;
        private String banerUrl;
        private String banerId;
        private String banerPath;

        public String getBanerName() {
            return banerName;
        }

        public void setBanerName(String banerName) {
            this.banerName = banerName;
        }

        public String getBanerUrl() {
            return banerUrl;
        }

        public void setBanerUrl(String banerUrl) {
            this.banerUrl = banerUrl;
        }

        public String getBanerId() {
            return banerId;
        }

        public void setBanerId(String banerId) {
            this.banerId = banerId;
        }

        public String getBanerPath() {
            return banerPath;
        }

        public void setBanerPath(String banerPath) {
            this.banerPath = banerPath;
        }
    }
}
