/*
 * Plain holder of one education entry: institution name, field of study and education level as
 * strings, each with a getter and setter and no checks or conversion.
 */
package com.ixleno.rclh.zhaopin.bean;

/** An education entry of a matched resume. */
public class ResumeEduExperience {

    private String institutionName;
    private String educationField;
    private String eduLevel;

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getEducationField() {
        return educationField;
    }

    public void setEducationField(String educationField) {
        this.educationField = educationField;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }
}
