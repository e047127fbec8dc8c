/*
 * Holds one set of request values as plain mutable properties: each scalar is kept as a String and
 * the three list-like values as String arrays, each read and written through a matching getter and
 * setter. Nothing here computes, validates or converts a value. The code that fills the object
 * decides each value's format, and the code that reads it must parse numeric-looking text such as
 * the pay bounds or the X/Y coordinates itself. Every field starts as null and stays null until
 * its setter runs, so a reader must allow for any property being absent.
 */
package com.ixleno.rclh.view.helpWanted.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * setter by setter; the order of setter calls does not matter because no setter reads or changes
 * any field but its own.
 */
public class ReleaseUrgentlyBeanReq {

    /**
     * singleCommision and commission are separate fields set independently; setting one leaves the
     * other unchanged.
     */
    private String singleCommision;
    private String commission;
    private String educationJob;
    /**
     * The pay bounds are stored as text with no ordering check: setting fullPayStart to "8000" and
     * fullPayEnd to "5000" keeps both exactly as given, so any start-not-above-end rule must be
     * applied where the values are produced or read.
     */
    private String fullPayEnd;
    private String fullPayStart;
    private String humanId;
    private String jobAttribute;
    private String jobCondition;
    private String jobDescription;
    private String numberJob;
    private String workAddress;
    private String workAddressDetailed;
    /**
     * The coordinates are kept as raw Strings and never parsed, so text such as "abc" is stored
     * unchanged, and a later Double.parseDouble on it would throw NumberFormatException.
     */
    private String workAddressX;
    private String workAddressY;
    private String workArrivalEnd;
    private String workFunction;
    private String workIndustry;
    private String workJobLife;
    /**
     * The array fields hold whatever reference the setter receives; both null and a zero-length
     * array are accepted, and readers must handle each before iterating.
     */
    private String[] enterSkill;
    private String[] jobSkillsList;
    private String[] jobWelfareList;

    public String getSingleCommision() {
        return singleCommision;
    }

    public void setSingleCommision(String singleCommision) {
        this.singleCommision = singleCommision;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getEducationJob() {
        return educationJob;
    }

    public void setEducationJob(String educationJob) {
        this.educationJob = educationJob;
    }

    public String getFullPayEnd() {
        return fullPayEnd;
    }

    public void setFullPayEnd(String fullPayEnd) {
        this.fullPayEnd = fullPayEnd;
    }

    public String getFullPayStart() {
        return fullPayStart;
    }

    public void setFullPayStart(String fullPayStart) {
        this.fullPayStart = fullPayStart;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(String jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public String getJobCondition() {
        return jobCondition;
    }

    public void setJobCondition(String jobCondition) {
        this.jobCondition = jobCondition;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getNumberJob() {
        return numberJob;
    }

    public void setNumberJob(String numberJob) {
        this.numberJob = numberJob;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getWorkAddressDetailed() {
        return workAddressDetailed;
    }

    public void setWorkAddressDetailed(String workAddressDetailed) {
        this.workAddressDetailed = workAddressDetailed;
    }

    public String getWorkAddressX() {
        return workAddressX;
    }

    public void setWorkAddressX(String workAddressX) {
        this.workAddressX = workAddressX;
    }

    public String getWorkAddressY() {
        return workAddressY;
    }

    public void setWorkAddressY(String workAddressY) {
        this.workAddressY = workAddressY;
    }

    public String getWorkArrivalEnd() {
        return workArrivalEnd;
    }

    public void setWorkArrivalEnd(String workArrivalEnd) {
        this.workArrivalEnd = workArrivalEnd;
    }

    public String getWorkFunction() {
        return workFunction;
    }

    public void setWorkFunction(String workFunction) {
        this.workFunction = workFunction;
    }

    public String getWorkIndustry() {
        return workIndustry;
    }

    public void setWorkIndustry(String workIndustry) {
        this.workIndustry = workIndustry;
    }

    public String getWorkJobLife() {
        return workJobLife;
    }

    public void setWorkJobLife(String workJobLife) {
        this.workJobLife = workJobLife;
    }

    public String[] getEnterSkill() {
        return enterSkill;
    }

    /**
     * Stores the caller's array itself, with no copy, so changing an element of that array
     * afterwards also changes what getEnterSkill returns.
     */
    public void setEnterSkill(String[] enterSkill) {
        this.enterSkill = enterSkill;
    }

    public String[] getJobSkillsList() {
        return jobSkillsList;
    }

    public void setJobSkillsList(String[] jobSkillsList) {
        this.jobSkillsList = jobSkillsList;
    }

    public String[] getJobWelfareList() {
        return jobWelfareList;
    }

    /**
     * Same by-reference storage as the other array setters: the caller and this object share one
     * array after the call.
     */
    public void setJobWelfareList(String[] jobWelfareList) {
        this.jobWelfareList = jobWelfareList;
    }
}
