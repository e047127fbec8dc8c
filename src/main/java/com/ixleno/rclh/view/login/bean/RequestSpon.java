/*
 * Holds a response's state and message, both as text, with plain getters and setters and nothing
 * else.
 */
package com.ixleno.rclh.view.login.bean;

public class RequestSpon {

    private String state;
    private String msg;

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
}
