/*
 * Pairs a humanId with a peBaId; the constructor stores both as given, nulls included, and each
 * can later be read or replaced through its own getter and setter.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

public class AccountDeleteReq {

    private String humanId;
    private String peBaId;

    public AccountDeleteReq(String humanId, String peBaId) {
        this.humanId = humanId;
        this.peBaId = peBaId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getPeBaId() {
        return peBaId;
    }

    public void setPeBaId(String peBaId) {
        this.peBaId = peBaId;
    }
}
