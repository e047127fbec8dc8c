/*
 * Carries one job posting's details as plain text fields and three String arrays, each exposed
 * through a getter and setter with no checks or conversion. The fields are declared at the end of
 * the class, after the accessors, which Java allows. Every value starts null until its setter
 * runs. Numbers such as pay, commission and head count stay as strings, so callers must parse
 * them.
 */
package com.ixleno.rclh.view.hiring.bean;

public class HuntingEmploy {
    /**
     * Kept as text; the list adapter in this document reads a same-named commission from its own
     * bean and cuts it before the first dot, so "1500.00" shows as "1500元".
     */
    private String commission;
    private String educationJob;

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

    /**
     * The accessor spelling follows the field name singleCommision exactly, matching the
     * getSingleCommision call the adapter makes on its row bean.
     */
    public String getSingleCommision() {
        return singleCommision;
    }

    public void setSingleCommision(String singleCommision) {
        this.singleCommision = singleCommision;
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

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this bean.
     */
    public String[] getEnterSkill() {
        return enterSkill;
    }

    /**
     * Stores the caller's array reference, so later writes to that array show through the getter.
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

    public void setJobWelfareList(String[] jobWelfareList) {
        this.jobWelfareList = jobWelfareList;
    }

    private String fullPayEnd;
    private String fullPayStart;
    private String humanId;
    private String jobAttribute;
    /**
     * Held as text; in the adapter, the same-named value is compared against "0", "1" and "2" to
     * pick a row's icon and click handling.
     */
    private String jobCondition;

    private String jobDescription;
    /**
     * The adapter parses its same-named numberJob with Integer.valueOf, so that value is expected
     * to hold digits.
     */
    private String numberJob;
    private String singleCommision;
    private String workAddress;
    private String workAddressDetailed;
    private String workAddressX;
    private String workAddressY;
    private String workIndustry;
    private String workFunction;
    private String workJobLife;
    private String[] enterSkill;
    private String[] jobSkillsList;
    private String[] jobWelfareList;
}
