/*
 * Bundles four values, commission, humanId, id and wanfedId, which are set together by the
 * constructor. Afterwards each can be read or replaced one at a time through its getter and
 * setter, and no method checks any value.
 */
package com.ixleno.rclh.commonInterface.bean;

public class AddShopCarRes {
    private String commission;
    private String humanId;
    private int id;
    private String wanfedId;

    /**
     * This is the only constructor, so Java supplies no no-argument one and every instance needs
     * all four values up front. Null strings are stored exactly as given.
     */
    public AddShopCarRes(String commission, String humanId, int id, String wanfedId) {
        this.commission = commission;
        this.humanId = humanId;
        this.id = id;
        this.wanfedId = wanfedId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWanfedId() {
        return wanfedId;
    }

    public void setWanfedId(String wanfedId) {
        this.wanfedId = wanfedId;
    }
}
