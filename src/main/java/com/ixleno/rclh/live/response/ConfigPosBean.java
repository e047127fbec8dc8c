package com.ixleno.rclh.live.response;

import java.util.List;

/** 搜索职位: one page of positions that a live room can show. */
public class ConfigPosBean {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /** The same position entry as the save call returns. */
        public static class RecordsBean extends SavePositionBean.DataBean {
        }
    }
}
