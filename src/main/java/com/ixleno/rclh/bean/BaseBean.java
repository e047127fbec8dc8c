/*
 * Reply with state and message only; BaseActivity.Error acts specially on states 30001 and 100
 * when given them as text.
 */
package com.ixleno.rclh.bean;

public class BaseBean {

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
