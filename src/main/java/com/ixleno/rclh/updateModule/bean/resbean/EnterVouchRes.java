/*
 * Response holder with a numeric state and a data part. The data part gives the voucher's integer
 * id, its amount and its maturity time as text, and it stays null when not filled.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

/** The recruiting voucher of the company: id, amount and expiry. */
public class EnterVouchRes {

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

        /**
         * id is a primitive int, so an unfilled data part reads 0 rather than null.
         */
        private int id;
        /**
         * amount and maturityTime are kept as unparsed Strings.
         */
        private String amount;
        private String maturityTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMaturityTime() {
            return maturityTime;
        }

        public void setMaturityTime(String maturityTime) {
            this.maturityTime = maturityTime;
        }
    }
}
