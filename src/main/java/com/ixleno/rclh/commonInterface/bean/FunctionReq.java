/*
 * Holds a job type search result list, where each entry names the three levels of one job type.
 * The class only stores and returns what a caller or parser sets.
 */
package com.ixleno.rclh.commonInterface.bean;

import java.util.List;

/** 职位类型搜索结果: each entry carries the names of its three levels. */
public class FunctionReq {

    /**
     * Null until setData is called; getData hands back this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String oneName;
        private String twoName;
        private String threeName;

        public String getOneName() {
            return oneName;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public String getTwoName() {
            return twoName;
        }

        public void setTwoName(String twoName) {
            this.twoName = twoName;
        }

        public String getThreeName() {
            return threeName;
        }

        public void setThreeName(String threeName) {
            this.threeName = threeName;
        }
    }
}
