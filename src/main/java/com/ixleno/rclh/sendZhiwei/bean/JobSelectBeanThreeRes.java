/*
 * A response shape with state and msg as strings and a data list of DataBean entries, each an id
 * and a name, both strings. RootListViewAdapter and SubListViewAdapter read only getName from the
 * entries.
 */
package com.ixleno.rclh.sendZhiwei.bean;

import java.util.List;

/** A list of regions or industries of one level: id and name. */
public class JobSelectBeanThreeRes {

    /**
     * state is a string here, while understandcreditRsp keeps an int state.
     */
    private String state;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a string, so ids are compared or passed on as text, not numbers.
     */
    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
