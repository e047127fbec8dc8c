/*
 * Carries the fields sent for one matched resume when it is added to the cart or passed at
 * screening. The five-argument constructor leaves method null for the cart case. The six-argument
 * one first chains to it and then sets method.
 */
package com.ixleno.rclh.commonInterface.bean;

/** Body of 加入购物车 and 筛选通过 for one matched resume; method (0 balance, 1 voucher) only for the latter. */
public class ScreenAdoptRes {

    private String commission;
    private String humanId;
    private int id;
    private String wanfedId;
    private int resumeType;
    /**
     * Boxed Integer so that absence can be represented: it stays null unless the six-argument
     * constructor or setMethod supplies a value. The int fields, by contrast, always hold a
     * number, 0 by default.
     */
    private Integer method;

    public ScreenAdoptRes(String commission, String humanId, int id, String wanfedId, int resumeType) {
        this.commission = commission;
        this.humanId = humanId;
        this.id = id;
        this.wanfedId = wanfedId;
        this.resumeType = resumeType;
    }

    public ScreenAdoptRes(String commission, String humanId, int id, String wanfedId, int resumeType, int method) {
        this(commission, humanId, id, wanfedId, resumeType);
        this.method = method;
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

    public int getResumeType() {
        return resumeType;
    }

    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public Integer getMethod() {
        return method;
    }

    public void setMethod(Integer method) {
        this.method = method;
    }
}
