package com.ixleno.rclh.commonInterface.bean;

/** Body of the complaint type list request. */
public class TypeListReq {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
