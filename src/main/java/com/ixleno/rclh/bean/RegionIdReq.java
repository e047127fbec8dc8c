/*
 * Holds a numeric state, a message and a data object with an id and two coordinate strings.
 */
package com.ixleno.rclh.bean;

public class RegionIdReq {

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

        private String id;
        // the centre of the region: x longitude, y latitude
        private String x;
        private String y;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * x and y have getters but no setters, so they can be read but not assigned through this
         * class; being strings, they must be parsed before any arithmetic.
         */
        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }
}
