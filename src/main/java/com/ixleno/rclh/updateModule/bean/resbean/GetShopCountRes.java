/*
 * Response holder whose data part carries one count, wrapped with a numeric state and a message.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

/** Number of resumes in the shopping cart. */
public class GetShopCountRes {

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

        /**
         * The count is a String, so it can be shown directly, but arithmetic needs a parse that
         * handles null or non-numeric text.
         */
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
