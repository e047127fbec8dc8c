/*
 * Bundles the integers current and size with the identifiers humanId and jobWanfedId. The
 * constructor sets all four at once, and each setter can replace one afterwards.
 */
package com.ixleno.rclh.view.recruit.bean;

public class MatchingQuickRes {

    private int current;
    private String humanId;
    private String jobWanfedId;
    /**
     * current and size are plain ints with no bounds check here, so zero or negative values are
     * stored exactly as given.
     */
    private int size;

    public MatchingQuickRes(int current, String humanId, String jobWanfedId, int size) {
        this.current = current;
        this.humanId = humanId;
        this.jobWanfedId = jobWanfedId;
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

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
