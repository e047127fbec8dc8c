/*
 * Holds three String values, msg, cmd and state, behind plain setters and getters. Unset values
 * stay null, and state is text, not a number.
 */
package com.ixleno.rclh.bean;

public class AllMoudel {
    private String msg;
    private String cmd;
    private String state;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public String getCmd() {
        return cmd;
    }

    public String getState() {
        return state;
    }
}
