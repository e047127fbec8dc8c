/*
 * Holds the fields of a full-time job posting as plain mutable properties, each private field read
 * and written only through its matching getter and setter. There is no validation, conversion or
 * cross-field check. Every scalar value, including the pay bounds and the coordinates, is kept as
 * a String, and the three list-like values are String arrays. No call order is needed, and any
 * field left unset stays null.
 */
package com.ixleno.rclh.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with all twenty fields
 * null and is filled one field at a time through the setters.
 */
public class AddingFullTimeBeanReq {
   private String  singleCommision;//基地单独提成
    private String commission;//基地企业线上提成
    private String educationJob;//学历要求
    /**
     * Both pay bounds are Strings, and nothing here checks that fullPayStart is at most
     * fullPayEnd. Comparing them needs parsing first, because as text "9000" sorts after "10000".
     */
    private String fullPayEnd;//最高薪资
    private String fullPayStart;//最小薪资
    private String humanId;
    private String jobAttribute;//岗位属性
    private String jobCondition;//招聘状态
    private String jobDescription;//工作描述
    private String numberJob;//职位编码
    private String workAddress;//工作地点编码
    private String workAddressDetailed;//工作所属的详细地区编码
    /**
     * The coordinates are Strings, so distance math must parse them first, for example
     * Double.parseDouble("116.4"). A null value makes that parse throw NullPointerException, and
     * an empty one throws NumberFormatException.
     */
    private String workAddressX;//工作x坐标
    private String workAddressY;//工作y坐标
    private String workFunction;//职能编码
    private String workIndustry;//从事行业编码
    private String workJobLife;//工作年限编码
    /**
     * The three arrays are stored and returned by reference: each setter keeps the caller's array
     * and each getter hands back that same object, so changing an element of a returned array
     * changes this request too.
     */
    private String[] enterSkill;//技能
    private String[] jobSkillsList;//技能
    private String[] jobWelfareList;//福利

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
     * A null argument is accepted and stored as is, so code that reads these arrays must handle
     * null as well as an empty array.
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
}
