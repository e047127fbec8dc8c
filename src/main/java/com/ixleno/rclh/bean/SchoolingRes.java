/*
 * Holds a numeric state, a message and a list of id-name entries. Each entry also carries two
 * booleans, is and select, which nothing here derives from the id or name. EducationDis takes this
 * same list object into its own data instead of copying it.
 */
package com.ixleno.rclh.bean;

import java.io.Serializable;
import java.util.List;

/** A basic list (education, salary, industry, highlights ...): id and name. */
public class SchoolingRes {

    private int state;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and all four fields are serializable types, so an entry can be
     * written with Java serialization.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        /**
         * Two independent flags, both false by default. Because EducationDis shares this very
         * list, setting a flag on an entry shows through both objects.
         */
        private boolean is;
        private boolean select;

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

        public boolean getIs() {
            return is;
        }

        public void setIs(boolean is) {
            this.is = is;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
