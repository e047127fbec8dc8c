/*
 * Holds six strings, with a no-argument constructor, an all-values constructor, and a getter and
 * setter for each field.
 */
package com.ixleno.rclh.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, and because every field
 * is a String the object needs no extra handling. No serialVersionUID is declared, so one is
 * computed from the class shape.
 */
public class MianChoaseBean implements Serializable {
    private String jobName;
    private String educationName;
    private String educationId;
    private String workinglifeName;
    private String workinglifeID;
    private String comeJobTime;

    /**
     * This leaves every field null so that a caller can fill them later through the setters.
     */
    public MianChoaseBean(){}


    /**
     * All arguments are Strings in a fixed order, so mixing up two of them, such as educationName
     * and educationId, compiles without error and stores each value in the wrong field.
     */
    public MianChoaseBean(String jobName, String id, String educationName, String educationId, String workinglifeName, String workinglifeID, String comeJobTime) {
        this.jobName = jobName;
        this.educationName = educationName;
        this.educationId = educationId;
        this.workinglifeName = workinglifeName;
        this.workinglifeID = workinglifeID;
        this.comeJobTime = comeJobTime;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getWorkinglifeName() {
        return workinglifeName;
    }

    public void setWorkinglifeName(String workinglifeName) {
        this.workinglifeName = workinglifeName;
    }

    public String getWorkinglifeID() {
        return workinglifeID;
    }

    public void setWorkinglifeID(String workinglifeID) {
        this.workinglifeID = workinglifeID;
    }

    public String getComeJobTime() {
        return comeJobTime;
    }

    public void setComeJobTime(String comeJobTime) {
        this.comeJobTime = comeJobTime;
    }
}
