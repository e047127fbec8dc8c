/*
 * Holds the JSON payload of a custom chat message. The draw listener has Gson fill it from the
 * custom element's bytes, branches on version, and reads the job-card fields for display. The
 * version selects how the message is shown, and the remaining strings are display text for a job
 * card. The constructors build payloads from a version plus text, a link or a card object. No
 * accessor validates or converts its input.
 */
package com.ixleno.rclh.helper;

import com.ixleno.rclh.bean.Boledetailsget;

/***
 * 自定义消息－模版消息
 */

public class CustomMessageData {


    //消息类型：6-职位信息，4-视频面试结束
    private int version;

    //文本消息
    private String msg;

    private String link;

    //名片
    private Boledetailsget boledetailsget;

    //发起沟通的时间
    private String chatTime;

    //工作经验
    private String workJobLifeName;
    //学历
    private String educationJobName;
    //工作地点
    private String workArdessName;
    //职位名称
    private String jobPosition;
    //起始薪资
    private String fullPayStartName;
    //最高薪资
    private String fullPayEndName;
    //公司名称
    private String enterName;
    //职位ID
    private String jobWanfedId;
    //工作岗位属性
    private String jobAttribute;

    public String getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(String jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public String getChatTime() {
        return chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public String getEducationJobName() {
        return educationJobName;
    }

    public void setEducationJobName(String educationJobName) {
        this.educationJobName = educationJobName;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getFullPayEndName() {
        return fullPayEndName;
    }

    public void setFullPayEndName(String fullPayEndName) {
        this.fullPayEndName = fullPayEndName;
    }

    public String getFullPayStartName() {
        return fullPayStartName;
    }

    public void setFullPayStartName(String fullPayStartName) {
        this.fullPayStartName = fullPayStartName;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getWorkArdessName() {
        return workArdessName;
    }

    public void setWorkArdessName(String workArdessName) {
        this.workArdessName = workArdessName;
    }

    public String getWorkJobLifeName() {
        return workJobLifeName;
    }

    public void setWorkJobLifeName(String workJobLifeName) {
        this.workJobLifeName = workJobLifeName;
    }

    /**
     * Gson can use this no-argument constructor and writes the fields directly. Keys absent from
     * the JSON keep their defaults, so a payload without a version key yields version 0, which the
     * draw listener ignores.
     */
    public CustomMessageData() {
    }

    public CustomMessageData(int version) {
        this.version = version;
    }

    /**
     * Builds a text-only payload; the link, the card and all job fields stay null.
     */
    public CustomMessageData(int version, String msg) {
        this.version = version;
        this.msg = msg;
    }

    /**
     * The two three-argument constructors differ only in the type of the third parameter, so a
     * call with a bare null third argument does not compile without a cast. Here msg is the second
     * argument and link the third.
     */
    public CustomMessageData(int version, String msg, String link) {
        this.version = version;
        this.msg = msg;
        this.link = link;
    }

    /**
     * Here the second argument is the link rather than msg, so msg stays null and the card object
     * is stored as given.
     */
    public CustomMessageData(int version, String link, Boledetailsget boledetailsget) {
        this.version = version;
        this.link = link;
        this.boledetailsget = boledetailsget;
    }

    /**
     * Read by the draw listener: 6 draws a job card, 4 draws a video-interview-ended notice, and
     * any other value draws nothing.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Boledetailsget getBoledetailsget() {
        return boledetailsget;
    }

    public void setBoledetailsget(Boledetailsget boledetailsget) {
        this.boledetailsget = boledetailsget;
    }

    /**
     * Used to log the parsed payload; the nested card is printed through its own toString.
     */
    @Override
    public String toString() {
        return "CustomMessageData{" +
                "version=" + version +
                ", msg='" + msg + '\'' +
                ", link='" + link + '\'' +
                ", boledetailsget=" + boledetailsget +
                ", chatTime='" + chatTime + '\'' +
                ", educationJobName='" + educationJobName + '\'' +
                ", enterName='" + enterName + '\'' +
                ", fullPayEndName='" + fullPayEndName + '\'' +
                ", fullPayStartName='" + fullPayStartName + '\'' +
                ", jobPosition='" + jobPosition + '\'' +
                ", workArdessName='" + workArdessName + '\'' +
                ", workJobLifeName='" + workJobLifeName + '\'' +
                '}';
    }
}
