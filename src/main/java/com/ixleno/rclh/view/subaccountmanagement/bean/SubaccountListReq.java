/*
 * Request body that carries one account id, set through the constructor or the setter.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

/** Body of 部门下的所有HR. */
public class SubaccountListReq {

    private String accountId;

    /**
     * Takes the id as given; a null id is stored without a check.
     */
    public SubaccountListReq(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
