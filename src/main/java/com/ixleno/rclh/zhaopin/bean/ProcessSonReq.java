/*
 * Holds one record as a mutable bean: bole-prefixed values alongside job, salary, commission and
 * status text, with a getter and setter per field and no other behaviour. Most fields are Strings;
 * id, libraryNumber, resumeType and successNumber are ints. Values are stored exactly as given,
 * and nothing checks one field against another.
 */
package com.ixleno.rclh.zhaopin.bean;

public class ProcessSonReq {

    /**
     * age, gender and boleGrade are Strings here, while the RowsBean in MatchingBasicReq holds
     * same-named values as ints, so copying between the two needs String.valueOf or parsing.
     */
    private String age;
    /**
     * appendCommission and commission are separate Strings; the class never adds or combines them,
     * so any total has to be computed by the caller after parsing.
     */
    private String appendCommission;
    private String boleGrade;
    private String boleHumanId;
    private String boleHelpListId;
    private String boleHelpRequeId;
    private String boleId;
    private String boleImage;
    private String boleName;
    private String commission;
    private String diplomaName;
    private String gender;
    private String humanId;
    /**
     * The int fields start at 0 when never set, so an unset id, libraryNumber, resumeType or
     * successNumber reads the same as a real zero.
     */
    private int id;
    private String jobAttribute;
    private int libraryNumber;
    private String name;
    private String personJobName;
    private int resumeType;
    /**
     * The salary range is held as two separate Strings, with no check that either is numeric or
     * that the start comes before the end.
     */
    private String salaryEndName;
    private String salaryStartName;
    private String status;
    private int successNumber;
    /**
     * updateTime is a plain String, so this class does no date parsing or ordering, and any date
     * handling is left to the reader.
     */
    private String updateTime;
    private String workAddressDetails;


    /**
     * Declared apart from the other fields but handled the same way: a plain String with its own
     * getter and setter.
     */
    private String workYearName;

    /**
     * The accessors are grouped in a different order from the fields; each one still reads or
     * writes only the field it names.
     */
    public String getWorkAddressDetails() {
        return workAddressDetails;
    }

    public void setWorkAddressDetails(String workAddressDetails) {
        this.workAddressDetails = workAddressDetails;
    }

    public String getBoleHumanId() {
        return boleHumanId;
    }

    public void setBoleHumanId(String boleHumanId) {
        this.boleHumanId = boleHumanId;
    }

    public String getAppendCommission() {
        return appendCommission;
    }

    public void setAppendCommission(String appendCommission) {
        this.appendCommission = appendCommission;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBoleGrade() {
        return boleGrade;
    }

    public void setBoleGrade(String boleGrade) {
        this.boleGrade = boleGrade;
    }

    public String getBoleHelpListId() {
        return boleHelpListId;
    }

    public void setBoleHelpListId(String boleHelpListId) {
        this.boleHelpListId = boleHelpListId;
    }

    public String getBoleHelpRequeId() {
        return boleHelpRequeId;
    }

    public void setBoleHelpRequeId(String boleHelpRequeId) {
        this.boleHelpRequeId = boleHelpRequeId;
    }

    public String getBoleId() {
        return boleId;
    }

    public void setBoleId(String boleId) {
        this.boleId = boleId;
    }

    public String getBoleImage() {
        return boleImage;
    }

    public void setBoleImage(String boleImage) {
        this.boleImage = boleImage;
    }

    public String getBoleName() {
        return boleName;
    }

    public void setBoleName(String boleName) {
        this.boleName = boleName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getDiplomaName() {
        return diplomaName;
    }

    public void setDiplomaName(String diplomaName) {
        this.diplomaName = diplomaName;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    /**
     * id is an int, unlike String identifiers such as humanId and boleId, so matching it against
     * them needs a conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(String jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public int getLibraryNumber() {
        return libraryNumber;
    }

    public void setLibraryNumber(int libraryNumber) {
        this.libraryNumber = libraryNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonJobName() {
        return personJobName;
    }

    public void setPersonJobName(String personJobName) {
        this.personJobName = personJobName;
    }

    public int getResumeType() {
        return resumeType;
    }

    /**
     * The setters store values unchanged, so negative or out-of-range numbers are kept exactly as
     * given.
     */
    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public String getSalaryEndName() {
        return salaryEndName;
    }

    public void setSalaryEndName(String salaryEndName) {
        this.salaryEndName = salaryEndName;
    }

    public String getSalaryStartName() {
        return salaryStartName;
    }

    public void setSalaryStartName(String salaryStartName) {
        this.salaryStartName = salaryStartName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSuccessNumber() {
        return successNumber;
    }

    public void setSuccessNumber(int successNumber) {
        this.successNumber = successNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorkYearName() {
        return workYearName;
    }

    public void setWorkYearName(String workYearName) {
        this.workYearName = workYearName;
    }
}
