/*
 * Holds the wallet answer: state and msg plus a DataBean with the wallet id and the balance, all
 * strings that are set and read unchanged.
 */
package com.ixleno.rclh.view.qianbao.bean;

/** Wallet of the company. */
public class MyWalletBeanRes {

    private String state;
    private String msg;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

    public static class DataBean {

        private String walletID;
        /**
         * The balance is text, so sums or comparisons need a parse first; "100.50" is not a number
         * until it is converted.
         */
        private String balance;

        public String getWalletID() {
            return walletID;
        }

        public void setWalletID(String walletID) {
            this.walletID = walletID;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
