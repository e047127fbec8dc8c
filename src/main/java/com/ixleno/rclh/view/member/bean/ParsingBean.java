/*
 * Holds a licence-reading response: a boxed Integer state, a message, and a data part of ten text
 * fields covering the company's name, type, legal person, credit code, capital, address, founding
 * date, two business fields and validity period. Only the data part is Serializable, so it alone
 * can be passed in an intent or bundle.
 */
package com.ixleno.rclh.view.member.bean;

import java.io.Serializable;

/** Business licence read by OCR. */
public class ParsingBean {

    /**
     * A boxed Integer that can be null. Unboxing it, as in getState() == 0, throws
     * NullPointerException on null, so use Integer.valueOf(0).equals(getState()) or check for null
     * first.
     */
    private Integer state;
    private String msg;
    private DataBean data;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable unlike the outer class, so this part can go into an Intent extra on its own.
     * Its fields are all Strings, which are Serializable.
     */
    public static class DataBean implements Serializable {

        private String enterName;
        private String enterType;
        private String enterLegalPerson;
        private String creditCode;
        private String capital;
        private String address;
        /**
         * Dates stay as the text received and are not parsed or checked.
         */
        private String establishDate;
        private String business;
        private String enterBusiness;
        /**
         * Kept as raw text, like the founding date.
         */
        private String validPeriod;

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterType() {
            return enterType;
        }

        public void setEnterType(String enterType) {
            this.enterType = enterType;
        }

        public String getEnterLegalPerson() {
            return enterLegalPerson;
        }

        public void setEnterLegalPerson(String enterLegalPerson) {
            this.enterLegalPerson = enterLegalPerson;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCapital() {
            return capital;
        }

        public void setCapital(String capital) {
            this.capital = capital;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEstablishDate() {
            return establishDate;
        }

        public void setEstablishDate(String establishDate) {
            this.establishDate = establishDate;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getEnterBusiness() {
            return enterBusiness;
        }

        public void setEnterBusiness(String enterBusiness) {
            this.enterBusiness = enterBusiness;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }
    }
}
