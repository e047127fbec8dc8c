/*
 * Two string ids with plain accessors; each stays null until its setter is called.
 */
package com.ixleno.rclh.sendZhiwei.bean;

/** Body of the credit requests. */
public class understandcreditReq {

    private String boleId;
    private String humanId;

    public String getBoleId() {
        return boleId;
    }

    public void setBoleId(String boleId) {
        this.boleId = boleId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }
}
