/*
 * Holds the fields of a job-posting request as a plain data bean with no logic of its own. Each
 * field is read and written only through its own getter/setter pair, with no validation, defaults
 * or copying, so a setter's value is returned by the matching getter unchanged. Several fields
 * carry the same item as PostReq.DataBean but with different types (int against double, int
 * against String, Long against int), so moving values between the two classes needs explicit
 * conversion.
 */
package com.ixleno.rclh.post.bean;

import java.util.List;

public class DescriptionReq {


    /**
     * jobPosition : 职位
     * jobWanfedId : 求职Id
     * appendCommission : 额外招聘佣金
     * educationJob : 学历
     * fullPayEnd : 到岗付款结束时间
     * fullPayStart : 到岗付款开始时间
     * jobAttribute : 职位属性
     * jobCondition : 是否免责
     * numberJob : 招聘岗位
     * jobDescription : 工作描述
     * workAddress : 工作地址
     * workAddressDetailed : 详细地址输入的值
     * workArrivalEnd : 最晚报道时间
     * workFunction : 工作职能
     * workIndustry : 工作行业
     * workJobLife : 工作年限
     * humanId : 用户ID
     * commission : 招聘佣金
     * singleCommision : 单位价格描述
     * jobSkillsList : 职位技能
     * jobWelfareList : 职位福利
     */

    private String jobPosition;
    /**
     * As a primitive int this defaults to 0 when never set, so 0 cannot be told apart from "not
     * supplied"; the same holds for every other int and long field here.
     */
    private int salaryWelfare;
    private String jobWanfedId;
    /**
     * Stored as int, while PostReq.DataBean keeps appendCommission as double; copying 800.5 across
     * with a cast (int) gives 800, silently dropping the fraction.
     */
    private int appendCommission;
    private int educationJob;
    private int fullPayEnd;
    private int fullPayStart;
    private int jobAttribute;
    private int jobCondition;
    private int numberJob;
    private String jobDescription;
    /**
     * Unlike the long fields, this is a boxed Long and may be null; passing getWorkAddress() where
     * a long is expected auto-unboxes it and throws NullPointerException when it is null.
     */
    private Long workAddress;
    private String workAddressDetailed;
    /**
     * Coordinates are kept as text with no parsing or range check; PostReq.DataBean's sample shows
     * the form "80.000000", which Double.parseDouble turns into 80.0.
     */
    private String workAddressX;
    private String workAddressY;
    private String workArrivalEnd;
    private long workFunction;
    private long workIndustry;
    private int workJobLife;
    private String humanId;
    /**
     * Held as String here but as double in PostReq.DataBean; String.valueOf(800.0) yields "800.0",
     * and going back needs Double.parseDouble, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String commission;
    private String singleCommision;
    /**
     * List setters store the caller's reference as given, so later changes to that list show
     * through the getter, and a null argument is kept as null rather than becoming an empty list.
     */
    private List<String> jobSkillsList;
    private List<String> jobWelfareList;
    private List<String> enterSkill;

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public int getSalaryWelfare() {
        return salaryWelfare;
    }

    public void setSalaryWelfare(int salaryWelfare) {
        this.salaryWelfare = salaryWelfare;
    }

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public int getAppendCommission() {
        return appendCommission;
    }

    public void setAppendCommission(int appendCommission) {
        this.appendCommission = appendCommission;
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

    public int getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(int jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public int getJobCondition() {
        return jobCondition;
    }

    public void setJobCondition(int jobCondition) {
        this.jobCondition = jobCondition;
    }

    public int getNumberJob() {
        return numberJob;
    }

    public void setNumberJob(int numberJob) {
        this.numberJob = numberJob;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public Long getWorkAddress() {
        return workAddress;
    }

    /**
     * Accepts null, which then comes back from getWorkAddress.
     */
    public void setWorkAddress(Long workAddress) {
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

    public long getWorkFunction() {
        return workFunction;
    }

    public void setWorkFunction(long workFunction) {
        this.workFunction = workFunction;
    }

    public long getWorkIndustry() {
        return workIndustry;
    }

    public void setWorkIndustry(long workIndustry) {
        this.workIndustry = workIndustry;
    }

    public int getWorkJobLife() {
        return workJobLife;
    }

    public void setWorkJobLife(int workJobLife) {
        this.workJobLife = workJobLife;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getSingleCommision() {
        return singleCommision;
    }

    public void setSingleCommision(String singleCommision) {
        this.singleCommision = singleCommision;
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

    public List<String> getEnterSkill() {
        return enterSkill;
    }

    /**
     * enterSkill is set independently of jobSkillsList; nothing here merges the two lists or
     * checks them against each other.
     */
    public void setEnterSkill(List<String> enterSkill) {
        this.enterSkill = enterSkill;
    }
}
