/*
 * Carries six String values, all set once by the constructor, which checks none of them; the class
 * has no getters or setters, so the private fields can be read back only through reflection.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

public class AccountAddReq {

    private String accountId;
    private String code;
    private String humanCard;
    private String humanId;
    private String humanName;
    private String userPhone;

    public AccountAddReq(String accountId, String code, String humanCard, String humanId, String humanName, String userPhone) {
        this.accountId = accountId;
        this.code = code;
        this.humanCard = humanCard;
        this.humanId = humanId;
        this.humanName = humanName;
        this.userPhone = userPhone;
    }
}
