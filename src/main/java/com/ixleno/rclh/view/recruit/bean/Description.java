/*
 * Gathers the attributes of one posting: pay range, commissions, head count, education and
 * condition codes, work location text and coordinates, and skill and welfare lists. A separate
 * group of "my" values sits alongside them, and plain getters and setters reach every field.
 * Implementing Serializable lets an instance be written whole with Java serialization, so every
 * field, lists included, travels together. Numeric attributes are int and read as 0 when never
 * set, while strings and lists read as null.
 */
package com.ixleno.rclh.view.recruit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so an instance starts empty and is filled one field at a time.
 */
public class Description implements Serializable {
    private int jobAttribute;
    private int commission;
    private int educationJob;
    /**
     * fullPayEnd and fullPayStart are stored separately, and nothing here checks that the start is
     * not above the end.
     */
    private int fullPayEnd;
    private int fullPayStart;
    private String humanId;
    private int jobCondition;
    private String jobDescription;
    private String jobWanfedId;
    /**
     * numberJob, like the other int fields, cannot hold null, so a value that was never given and
     * a real 0 look the same.
     */
    private int numberJob;
    private int singleCommision;
    private int appendCommission;
    /**
     * workAddress is an int, but workAddressDetailed, workAddressX and workAddressY are strings.
     * The coordinates are therefore kept as text, and any code that calculates with them must
     * parse them first.
     */
    private int workAddress;
    private String workAddressDetailed;
    private String workAddressX;
    private String workAddressY;
    /**
     * workArrivalEnd is kept as a string, unlike the int fields around it.
     */
    private String workArrivalEnd;
    private int workFunction;
    private int workIndustry;
    private int workJobLife;
    /**
     * The three lists and myJobLight are held by reference: each getter returns the very list its
     * setter was given, so changing that list also changes this object.
     */
    private List<String> enterSkill;
    private List<String> jobSkillsList;
    private List<String> jobWelfareList;

    //---------我的信息----------
    private String myMonthSalary;
    /**
     * Unlike the posting fields above, the "my" values are all strings or a string list, so an
     * unset one reads as null rather than 0.
     */
    private String myEducationAsk;
    private String myWorkYears;
    private String myResultcc;
    private List<String> myJobLight;

    public int getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(int jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getEducationJob() {
        return educationJob;
    }

    public void setEducationJob(int educationJob) {
        this.educationJob = educationJob;
    }

    public int getFullPayEnd() {
        return fullPayEnd;
    }

    public void setFullPayEnd(int fullPayEnd) {
        this.fullPayEnd = fullPayEnd;
    }

    public int getFullPayStart() {
        return fullPayStart;
    }

    public void setFullPayStart(int fullPayStart) {
        this.fullPayStart = fullPayStart;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public int getJobCondition() {
        return jobCondition;
    }

    public void setJobCondition(int jobCondition) {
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

    public int getNumberJob() {
        return numberJob;
    }

    public void setNumberJob(int numberJob) {
        this.numberJob = numberJob;
    }

    public int getSingleCommision() {
        return singleCommision;
    }

    public void setSingleCommision(int singleCommision) {
        this.singleCommision = singleCommision;
    }

    public int getAppendCommission() {
        return appendCommission;
    }

    public void setAppendCommission(int appendCommission) {
        this.appendCommission = appendCommission;
    }

    public int getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(int workAddress) {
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

    public int getWorkFunction() {
        return workFunction;
    }

    public void setWorkFunction(int workFunction) {
        this.workFunction = workFunction;
    }

    public int getWorkIndustry() {
        return workIndustry;
    }

    public void setWorkIndustry(int workIndustry) {
        this.workIndustry = workIndustry;
    }

    public int getWorkJobLife() {
        return workJobLife;
    }

    public void setWorkJobLife(int workJobLife) {
        this.workJobLife = workJobLife;
    }

    /**
     * Returns null if setEnterSkill was never called, so a caller that loops over the list must
     * handle that case.
     */
    public List<String> getEnterSkill() {
        return enterSkill;
    }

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

    public String getMyMonthSalary() {
        return myMonthSalary;
    }

    public void setMyMonthSalary(String myMonthSalary) {
        this.myMonthSalary = myMonthSalary;
    }

    public String getMyEducationAsk() {
        return myEducationAsk;
    }

    public void setMyEducationAsk(String myEducationAsk) {
        this.myEducationAsk = myEducationAsk;
    }

    public String getMyWorkYears() {
        return myWorkYears;
    }

    public void setMyWorkYears(String myWorkYears) {
        this.myWorkYears = myWorkYears;
    }

    public String getMyResultcc() {
        return myResultcc;
    }

    public void setMyResultcc(String myResultcc) {
        this.myResultcc = myResultcc;
    }

    /**
     * Returns the same list object passed to setMyJobLight, or null if none was set.
     */
    public List<String> getMyJobLight() {
        return myJobLight;
    }

    public void setMyJobLight(List<String> myJobLight) {
        this.myJobLight = myJobLight;
    }
}
