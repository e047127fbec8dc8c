/*
 * Holds an accountId and a humanId; the constructor stores both unchecked, and each stays readable
 * and replaceable through a plain getter and setter, so a built request remains mutable.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

public class DepartmentDeleteReq {

    private String accountId;
    private String humanId;

    public DepartmentDeleteReq(String accountId, String humanId) {
        this.accountId = accountId;
        this.humanId = humanId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }
}
