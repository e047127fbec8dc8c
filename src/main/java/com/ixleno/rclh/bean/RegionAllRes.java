/*
 * Holds a numeric state and a list of regions, with no message field. Each region has int regionId
 * and parentId and a name.
 */
package com.ixleno.rclh.bean;

import java.util.List;

public class RegionAllRes {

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
         * Ids are ints, so an absent value reads as 0 rather than null.
         */
        private int regionId;
        private String regionName;
        /**
         * Also an int, so a missing parent and an explicit 0 look the same.
         */
        private int parentId;

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
