package com.ixleno.rclh.bean;

/** "Y" in data while a commission discount runs. */
public class DiscountsBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
