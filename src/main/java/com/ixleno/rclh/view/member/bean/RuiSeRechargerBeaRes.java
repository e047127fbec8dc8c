/*
 * Holds the recharge offers as one list; each DataBean carries a price, an rmb amount and a
 * doubleRecharge value, all kept as strings and passed through the accessors unchanged.
 */
package com.ixleno.rclh.view.member.bean;

import java.util.List;

/** Recharge offers. */
public class RuiSeRechargerBeaRes {

    /**
     * Null until setData runs; getData returns this same list, so edits made through it change the
     * held offers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String price;
        private String rmb;
        private String doubleRecharge;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getDoubleRecharge() {
            return doubleRecharge;
        }

        public void setDoubleRecharge(String doubleRecharge) {
            this.doubleRecharge = doubleRecharge;
        }
    }
}
