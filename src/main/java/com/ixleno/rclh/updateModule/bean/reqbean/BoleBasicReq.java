/*
 * Holds current, humanId and size for a request; all three are set together by the only
 * constructor and can then be read or replaced through plain getters and setters.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class BoleBasicReq {
    private int current;
    private String humanId;
    private int size;

    /**
     * No no-argument constructor is declared, so every instance starts with all three values
     * supplied.
     */
    public BoleBasicReq(int current, String humanId, int size) {
        this.current = current;
        this.humanId = humanId;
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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
