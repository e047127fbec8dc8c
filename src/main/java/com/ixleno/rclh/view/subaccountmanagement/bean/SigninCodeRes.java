/*
 * Holds a response that carries only an int state and a message.
 */
package com.ixleno.rclh.view.subaccountmanagement.bean;

/** State-only answer (verification code, limit check, account deletion). */
public class SigninCodeRes {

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
