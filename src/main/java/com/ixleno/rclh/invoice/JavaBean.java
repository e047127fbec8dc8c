/*
 * Top of the invoice-order answer: a numeric state and message, then a list of Data groups, each
 * holding DataBean orders.
 */
package com.ixleno.rclh.invoice;

import java.util.List;

/** Orders that can be invoiced, grouped by time. */
public class JavaBean {

    /**
     * Numeric here, while JobSearchNewsBean keeps its state as a string.
     */
    private int state;
    private String msg;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
