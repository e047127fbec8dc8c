package com.ixleno.rclh.sendZhiwei.bean;

/** One job function (职位类型) of a level; showing marks the entry picked in its column. */
public class FunctionBeanRes {

    private long functionId;
    private String functionName;
    private boolean showing;

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
