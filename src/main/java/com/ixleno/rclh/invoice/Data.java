/*
 * One time group of invoiceable orders inside JavaBean's list: its time label and the DataBean
 * orders under it.
 */
package com.ixleno.rclh.invoice;

import java.util.List;

public class Data {

    private String time;
    private List<DataBean> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
