/*
 * Read by BaseActivity.getZfbPay: a state of 0 sends data.result and data.orderNo on to the Alipay
 * payment step, and any other state shows msg through Error.
 */
package com.ixleno.rclh.bean;

/** Alipay pre-order: the signed order string and its order number. */
public class AliPayBean {

    private int state;
    private String msg;
    private DataBean data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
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

        private String orderNo;
        /**
         * Passed unchanged to PayTask.payV2; orderNo is used only after the SDK reports "9000",
         * when it goes to callBackPay.
         */
        private String result;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
