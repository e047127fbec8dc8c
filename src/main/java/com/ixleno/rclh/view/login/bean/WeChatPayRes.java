/*
 * Holds the same nine address, people, time and id strings as InviteRes plus money, with accessors
 * and no logic. Unlike InviteRes it has no invite type, news id, pay type or commission, so such
 * keys in a payload have nowhere to land. Every field is a String, so absent keys leave null.
 */
package com.ixleno.rclh.view.login.bean;

public class WeChatPayRes {
    private String auAddressX;
    private String auAddressY;
    private String auDescribe;
    private String auPeople;
    private String auPhone;
    private String auTime;
    private String boleHelpListId;
    private String humanId;
    /**
     * A mapper matching by name needs the payload key to be exactly workArdessDe.
     */
    private String workArdessDe;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Declared after its accessors; Java resolves fields across the whole class body, so this
     * position has no effect on access.
     */
    private String money;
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


    public String getWorkArdessDe() {
        return workArdessDe;
    }

    public void setWorkArdessDe(String workArdessDe) {
        this.workArdessDe = workArdessDe;
    }

}
