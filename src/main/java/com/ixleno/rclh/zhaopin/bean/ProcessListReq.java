/*
 * Holds a response with a numeric state, a message and a data object whose rows list the
 * ProcessSonReq entries of one page. It has only getters and setters, with no checks.
 */
package com.ixleno.rclh.zhaopin.bean;

import java.util.List;

/** 职位推荐流程展示列表: one page of candidates in the process. */
public class ProcessListReq {

    /**
     * State and message are stored as received; nothing here tests them.
     */
    private int state;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ProcessSonReq> rows;

        public List<ProcessSonReq> getRows() {
            return rows;
        }

        public void setRows(List<ProcessSonReq> rows) {
            this.rows = rows;
        }
    }
}
