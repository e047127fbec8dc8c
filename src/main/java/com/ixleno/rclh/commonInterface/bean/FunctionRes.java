/*
 * Pairs a seachName with a humanId; both are set by the only constructor and can be replaced by
 * the setters.
 */
package com.ixleno.rclh.commonInterface.bean;

public class FunctionRes {
    public FunctionRes(String seachName, String humanId) {
        this.seachName = seachName;
        this.humanId = humanId;
    }

    public String getSeachName() {
        return seachName;
    }

    public void setSeachName(String seachName) {
        this.seachName = seachName;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    /**
     * These fields are declared after the methods that use them, which Java allows for instance
     * fields, so the order has no effect.
     */
    private String seachName;
    private String humanId;

}
