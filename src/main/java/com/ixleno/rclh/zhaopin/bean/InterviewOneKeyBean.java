/*
 * Holds twelve String values in a mutable bean, with one getter and one setter per private field
 * and no other behaviour. There are no checks, conversions or defaults, and no field depends on
 * another, so callers fill in whichever values they need in any order.
 */
package com.ixleno.rclh.zhaopin.bean;

public class InterviewOneKeyBean {

    /**
     * Every field is a String, even where the value may be numeric, so any parsing or format check
     * has to happen wherever the bean is built or read.
     */
    private String auAddressId;
    private String auAddressX;
    private String auAddressY;
    private String auDescribe;
    private String auPeople;
    private String auPhone;
    private String auTime;
    private String boleHelpListId;
    private String centreId;
    private String commission;
    private String keyType;
    /**
     * The name stays as spelled, because renaming it would also change the getter and setter names
     * that callers rely on.
     */
    private String workArdessDe;

    public String getAuAddressId() {
        return auAddressId;
    }

    public void setAuAddressId(String auAddressId) {
        this.auAddressId = auAddressId;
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

    public String getCentreId() {
        return centreId;
    }

    public void setCentreId(String centreId) {
        this.centreId = centreId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getWorkArdessDe() {
        return workArdessDe;
    }

    /**
     * Like every setter here, this stores the argument unchanged, so a null or empty string passes
     * straight through to later readers.
     */
    public void setWorkArdessDe(String workArdessDe) {
        this.workArdessDe = workArdessDe;
    }
}
