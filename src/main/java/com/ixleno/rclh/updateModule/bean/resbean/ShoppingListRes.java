/*
 * Holds current, humanId, wanfedId and size, all set by the only constructor, and exposes them
 * through plain getters and setters; it matches BoleBasicReq with an added wanfedId string.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

public class ShoppingListRes {
    private int current;
    private String humanId;
    private String wanfedId;
    private int size;

    /**
     * No no-argument constructor is declared, so every instance gets all four values at creation;
     * the ints have no range check, so zero or negative values pass through.
     */
    public ShoppingListRes(int current, String humanId, String wanfedId, int size) {
        this.current = current;
        this.humanId = humanId;
        this.wanfedId = wanfedId;
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getWanfedId() {
        return wanfedId;
    }

    public void setWanfedId(String wanfedId) {
        this.wanfedId = wanfedId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
