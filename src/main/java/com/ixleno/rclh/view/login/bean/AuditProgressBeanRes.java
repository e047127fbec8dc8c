/*
 * Holds a response's state as text, plus a data part with a progress value and an estimated date,
 * both kept as unparsed strings. There is no message field.
 */
package com.ixleno.rclh.view.login.bean;

/** Progress of the company certification review. */
public class AuditProgressBeanRes {

    private String state;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String progress;
        /**
         * A string, not a date type, so it must be parsed before any date arithmetic.
         */
        private String estimateDate;

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getEstimateDate() {
            return estimateDate;
        }

        public void setEstimateDate(String estimateDate) {
            this.estimateDate = estimateDate;
        }
    }
}
