/*
 * Pairs a humanId with a jobId, both strings set by the only constructor and exposed through plain
 * getters and setters; neither value is validated.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class GetShopCountReq {
    private String humanId;
    private String jobId;

    public GetShopCountReq(String humanId, String jobId) {
        this.humanId = humanId;
        this.jobId = jobId;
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
}
