/*
 * Holds a numeric state, a message and a list of matches. Each match has twoId, threeId and
 * threeName, all strings; only the third level carries a name.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/** Job functions found by name, with their second-level id. */
public class SeachJob {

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

    public static class DataBean {

        /**
         * Only an id is given for this level, so any name for it has to be looked up elsewhere.
         */
        private String twoId;
        private String threeId;
        /**
         * Name of the matched entry; null until set.
         */
        private String threeName;

        public String getTwoId() {
            return twoId;
        }

        public void setTwoId(String twoId) {
            this.twoId = twoId;
        }

        public String getThreeId() {
            return threeId;
        }

        public void setThreeId(String threeId) {
            this.threeId = threeId;
        }

        public String getThreeName() {
            return threeName;
        }

        public void setThreeName(String threeName) {
            this.threeName = threeName;
        }
    }
}
