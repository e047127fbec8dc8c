/*
 * Holds the same posting attributes as Description, without jobAttribute, appendCommission and the
 * "my" fields, but keeps every scalar as a String instead of an int. Numeric values must therefore
 * be turned into text before they are stored, and an unset value is null rather than 0. There are
 * only getters and setters, with no constructor, validation or Serializable marker, so an instance
 * starts empty and accepts any string.
 */
package com.ixleno.rclh.view.recruit.bean;

import java.util.List;

public class UpdateCommonRecruitment {

    /**
     * commission and singleCommision are separate fields, and both are stored as text with no
     * parsing or range check.
     */
    private String commission;
    private String educationJob;
    /**
     * fullPayEnd and fullPayStart are independent strings, so nothing here stops the start from
     * exceeding the end or from being non-numeric.
     */
    private String fullPayEnd;
    private String fullPayStart;
    private String humanId;
    private String jobCondition;
    private String jobDescription;
    /**
     * jobWanfedId and humanId have the same names and String type as the fields in ChangeStatus
     * and MatchingQuickRes.
     */
    private String jobWanfedId;
    private String numberJob;
    private String singleCommision;
    private String workAddress;
    private String workAddressDetailed;
    /**
     * The coordinates are strings, as in Description, while workAddress is text here but an int
     * there.
     */
    private String workAddressX;
    private String workAddressY;
    private String workArrivalEnd;
    private String workFunction;
    private String workIndustry;
    private String workJobLife;
    /**
     * The three lists are stored by reference: the getters return the same list objects the
     * setters received, so later changes to those lists show up here.
     */
    private List<String> enterSkill;
    private List<String> jobSkillsList;
    private List<String> jobWelfareList;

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

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public String getNumberJob() {
        return numberJob;
    }

    public void setNumberJob(String numberJob) {
        this.numberJob = numberJob;
    }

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

    /**
     * Returns null when setEnterSkill has not been called.
     */
    public List<String> getEnterSkill() {
        return enterSkill;
    }

    /**
     * Keeps the list it is given; passing null clears the value.
     */
    public void setEnterSkill(List<String> enterSkill) {
        this.enterSkill = enterSkill;
    }

    public List<String> getJobSkillsList() {
        return jobSkillsList;
    }

    public void setJobSkillsList(List<String> jobSkillsList) {
        this.jobSkillsList = jobSkillsList;
    }

    public List<String> getJobWelfareList() {
        return jobWelfareList;
    }

    public void setJobWelfareList(List<String> jobWelfareList) {
        this.jobWelfareList = jobWelfareList;
    }
}
