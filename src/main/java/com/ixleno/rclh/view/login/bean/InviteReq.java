/*
 * Holds a response's integer state and its message, with plain getters and setters and no other
 * logic.
 */
package com.ixleno.rclh.view.login.bean;

public class InviteReq {

    private int state;
    private String msg;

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
}
