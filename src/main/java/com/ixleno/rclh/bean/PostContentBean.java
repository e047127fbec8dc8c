/*
 * Maps a response to fields through Gson's @SerializedName, so each JSON key is fixed by its
 * annotation and renaming a Java field does not change which key it reads. The outer object holds
 * status fields and a DataBean with avatar, describe and jobName strings, and every method is a
 * plain accessor.
 */
package com.ixleno.rclh.bean;

import com.google.gson.annotations.SerializedName;

public class PostContentBean {

    @SerializedName("msg")
    private String msg;
    /**
     * Integer, not int, so an absent or null state leaves null here; unboxing getState() into an
     * int then throws NullPointerException.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("isNot")
    private String isNot;
    /**
     * Declared Object, so Gson fills it with whatever JSON type arrives (string, number, object or
     * array) and callers must check the type before casting.
     */
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("nameAuthent")
    private String nameAuthent;
    @SerializedName("humanId")
    private String humanId;
    /**
     * Also Object, with the same need to test the runtime type; null when the key is missing.
     */
    @SerializedName("username")
    private Object username;
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    /**
     * Null when the data key is absent, so getData().getAvatar() needs a null check first.
     */
    @SerializedName("data")
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and annotated field by field like the outer class, so its JSON keys also stay
     * fixed under Java renames.
     */
    public static class DataBean {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("describe")
        private String describe;
        @SerializedName("jobName")
        private String jobName;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
