/*
 * Request holder for two human identifiers, text content, an int type and a list of image path
 * strings, all reached through plain accessors.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.bean;

import java.util.ArrayList;

public class ReportReq {

    private String humanId;
    private String complaintHumanId;
    private String content;
    private int type;
    /**
     * Starts null, so the getter returns null until a list is set. The setter keeps the caller's
     * own list object, so later changes to that list show through here.
     */
    private ArrayList<String> ImagePathJsonBean=null;

    public String getComplaintHumanId() {
        return complaintHumanId;
    }

    public void setComplaintHumanId(String complaintHumanId) {
        this.complaintHumanId = complaintHumanId;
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

    public ArrayList<String> getImagePathJsonBean() {
        return ImagePathJsonBean;
    }

    public void setImagePathJsonBean(ArrayList<String> imagePathJsonBean) {
        ImagePathJsonBean = imagePathJsonBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Empty. It coexists with the same-named field because Java keeps type names and field names
     * apart.
     */
    public static class ImagePathJsonBean {
    }
}
