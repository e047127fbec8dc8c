/*
 * A reply with an integer state and a DataBean holding two integers, enterCredit and
 * understandCredit.
 */
package com.ixleno.rclh.sendZhiwei.bean;

/** 企业信用分 and whether the introduction was read (1). */
public class understandcreditRsp {

    private int state;
    private DataBean data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int enterCredit;
        /**
         * Being int, both fields are 0 until set, so an understandCredit of 0 cannot be told apart
         * from a value that was never filled in.
         */
        private int understandCredit;

        public int getEnterCredit() {
            return enterCredit;
        }

        public void setEnterCredit(int enterCredit) {
            this.enterCredit = enterCredit;
        }

        public int getUnderstandCredit() {
            return understandCredit;
        }

        public void setUnderstandCredit(int understandCredit) {
            this.understandCredit = understandCredit;
        }
    }
}
