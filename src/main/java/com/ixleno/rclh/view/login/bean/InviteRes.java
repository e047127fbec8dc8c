/*
 * Carries one invitation record as fourteen plain fields with accessors and no validation or
 * conversion. Every value except inviteType and payType is kept as a String, so turning money,
 * commission or times into numbers or dates is left to whoever reads them. Unannotated, so a
 * Gson-style mapper matches keys to these exact field names.
 */
package com.ixleno.rclh.view.login.bean;

public class InviteRes {
    private String auAddressX;
    private String auAddressY;
    private String auDescribe;
    private String auPeople;
    private String auPhone;
    private String auTime;
    private String boleHelpListId;
    private String humanId;
    private String workArdessDe;
    /**
     * money and commission stay strings, so their text passes through exactly as received, with no
     * rounding or number format applied.
     */
    private String money;
    /**
     * inviteType and payType are primitive ints, so an absent key reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int inviteType;
    private String newsId;
    private int payType;
    private String commission;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getAuAddressX() {
        return auAddressX;
    }

    public void setAuAddressX(String auAddressX) {
        this.auAddressX = auAddressX;
    }

    public String getAuAddressY() {
        return auAddressY;
    }

    public void setAuAddressY(String auAddressY) {
        this.auAddressY = auAddressY;
    }

    public String getAuDescribe() {
        return auDescribe;
    }

    public void setAuDescribe(String auDescribe) {
        this.auDescribe = auDescribe;
    }

    public String getAuPeople() {
        return auPeople;
    }

    public void setAuPeople(String auPeople) {
        this.auPeople = auPeople;
    }

    public String getAuPhone() {
        return auPhone;
    }

    public void setAuPhone(String auPhone) {
        this.auPhone = auPhone;
    }

    public String getAuTime() {
        return auTime;
    }

    public void setAuTime(String auTime) {
        this.auTime = auTime;
    }

    public String getBoleHelpListId() {
        return boleHelpListId;
    }

    public void setBoleHelpListId(String boleHelpListId) {
        this.boleHelpListId = boleHelpListId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public String getWorkArdessDe() {
        return workArdessDe;
    }

    public void setWorkArdessDe(String workArdessDe) {
        this.workArdessDe = workArdessDe;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
