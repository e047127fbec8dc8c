/*
 * Holds a list of departments, each with an account id, a department name and a count kept as
 * text; unlike the other responses it has no state or message field.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

import java.util.List;

/** The departments of the company and their number of HRs. */
public class Department {

    /**
     * Null until setData is called; an empty list and a missing list are different cases for the
     * caller.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String accountId;
        private String enterDepartment;
        /**
         * Kept as a String, so the count must be parsed before any arithmetic.
         */
        private String number;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getEnterDepartment() {
            return enterDepartment;
        }

        public void setEnterDepartment(String enterDepartment) {
            this.enterDepartment = enterDepartment;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
