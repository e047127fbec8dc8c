/*
 * Collects the fields of one complaint against a company before it is sent: its type, title and
 * text, plus three ids kept as strings.
 */
package com.ixleno.rclh.commonInterface.bean;

/** Body of a complaint against a company. */
public class personalReq {

    /**
     * Every field is a String and starts null; nothing here requires any of them to be set or
     * checks their content before the object is used.
     */
    private String complaintsId;
    private String content;
    private String humanId;
    private String jobId;
    private String title;
    private String type;

    public String getComplaintsId() {
        return complaintsId;
    }

    public void setComplaintsId(String complaintsId) {
        this.complaintsId = complaintsId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
