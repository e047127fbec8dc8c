/*
 * Holds one page of the positions recommended in a bole's details: a state code and message around
 * a DataBean. Each of its rows pairs a position name with a number, and both are kept as strings.
 */
package com.ixleno.rclh.commonInterface.bean;

import java.util.List;

/** 伯乐详情中推荐职位排名列表: one page of positions with their counts. */
public class PositionListRes {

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

        /**
         * Null until setRows is called; getRows returns the stored list itself.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String positionName;
            /**
             * positionNumber is a String, not an int, so any arithmetic or sorting on it needs a
             * parse by the caller.
             */
            private String positionNumber;

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getPositionNumber() {
                return positionNumber;
            }

            public void setPositionNumber(String positionNumber) {
                this.positionNumber = positionNumber;
            }
        }
    }
}
