/*
 * Request object that carries one humanId, set in the constructor and replaceable through
 * setHumanId.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class GetHomeDataReq {

    private String humanId;

    public GetHomeDataReq(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }
}
