/*
 * Holds a numeric state and a list of id-name choices, with no message field. Ids are strings, so
 * callers compare them with equals.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/** Choices of yearly salary months (13th salary). */
public class YearSalaryBean {

    private int state;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both null until set.
         */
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
