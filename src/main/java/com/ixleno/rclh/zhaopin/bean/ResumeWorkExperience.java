/*
 * Plain holder of one work entry: company name, job title and start and end times, each with a
 * getter and setter and no logic.
 */
package com.ixleno.rclh.zhaopin.bean;

/** A work entry of a matched resume. */
public class ResumeWorkExperience {

    private String companyName;
    private String jobTitle;
    /**
     * Start and end times are kept as the text received; nothing here parses, compares or orders
     * them.
     */
    private String startTime;
    private String endTime;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
