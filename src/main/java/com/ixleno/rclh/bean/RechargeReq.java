/*
 * Carries humanId, jobId and number for a request, set together by the constructor and changeable
 * afterwards through setters.
 */
package com.ixleno.rclh.bean;

public class RechargeReq {
    private String humanId;
    private String jobId;
    private int number;

    /**
     * No no-argument constructor exists, so every caller must supply all three values; number is
     * stored as given, zero or negative included.
     */
    public RechargeReq(String humanId, String jobId, int number) {
        this.humanId = humanId;
        this.jobId = jobId;
        this.number = number;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
