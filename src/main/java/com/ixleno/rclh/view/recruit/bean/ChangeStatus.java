/*
 * Holds two string identifiers, humanId and jobWanfedId, that travel together as one object; the
 * constructor needs both, and each setter later replaces one on its own.
 */
package com.ixleno.rclh.view.recruit.bean;

public class ChangeStatus {

    private String humanId;
    private String jobWanfedId;

    public ChangeStatus(String humanId, String jobWanfedId) {
        this.humanId = humanId;
        this.jobWanfedId = jobWanfedId;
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
}
