/*
 * Carries boleId, current, humanId and size, which are set together by the constructor and can
 * then be changed one at a time.
 */
package com.ixleno.rclh.commonInterface.bean;

public class DetailsPositionListRes {

    private String boleId;
    private int current;
    private String humanId;
    private int size;

    /**
     * This is the only constructor, so no default one exists. current and size are primitive ints
     * stored as given, with no check that either is positive or that either is nonzero.
     */
    public DetailsPositionListRes(String boleId, int current, String humanId, int size) {
        this.boleId = boleId;
        this.current = current;
        this.humanId = humanId;
        this.size = size;
    }

    public String getBoleId() {
        return boleId;
    }

    public void setBoleId(String boleId) {
        this.boleId = boleId;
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
