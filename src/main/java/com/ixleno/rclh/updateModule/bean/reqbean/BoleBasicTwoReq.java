/*
 * Holds the same current, humanId and size values as BoleBasicReq plus a seachName string. All
 * four are supplied together by the single constructor and exposed through plain getters and
 * setters.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class BoleBasicTwoReq {
    private int current;
    private String humanId;
    private int size;
    private String seachName;

    /**
     * This is the only constructor; seachName may be passed as null, since it is stored without
     * any check.
     */
    public BoleBasicTwoReq(int current, String humanId, int size, String seachName) {
        this.current = current;
        this.humanId = humanId;
        this.size = size;
        this.seachName = seachName;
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

    public String getSeachName() {
        return seachName;
    }

    public void setSeachName(String seachName) {
        this.seachName = seachName;
    }
}
