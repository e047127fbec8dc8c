/*
 * Response envelope for a list of boles: a numeric state, a message and a data part whose rows
 * each describe one bole. Each row holds identity, picture, sex, grade, score and counters as
 * Strings, three fixed position-name fields and a nested list of positions. Every type is a
 * mutable holder with getters and setters, and nothing here checks or converts values. Any field
 * left unfilled stays null, or 0 for state.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

import java.util.List;

/** A page of boles (talent scouts). */
public class BoleBasicRes {

    /**
     * state is a primitive, so it reads 0 both when it was set to 0 and when it was never set;
     * callers cannot tell the two apart here.
     */
    private int state;
    private String msg;
    /**
     * data stays null when it was not filled, so chaining getData().getRows() needs a null check
     * first.
     */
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
         * getRows hands back this same list reference, not a copy, so changes a caller makes to it
         * show up in this bean; it is null until setRows is called.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * boleId and boleHumanId are two separate identifiers; nothing here links them or
             * checks one against the other.
             */
            private String boleId;
            private String boleHumanId;
            private String boleName;
            private String boleImage;
            private String boleSex;
            /**
             * Grade, score and the two counters below are kept as Strings, so any comparison or
             * sum needs a parse that copes with null or non-numeric text.
             */
            private String boleGrade;
            private String boleScore;
            private String libraryNumber;
            private String successNumber;
            /**
             * The three position names are separate fields beside positionList; nothing here keeps
             * them in step with the list.
             */
            private String positionOneName;
            private String positionTwoName;
            private String positionThreeName;
            private String updateTime;
            /**
             * Like rows, this list is returned by reference and is null when it was not filled.
             */
            private List<PositionListBean> positionList;

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getBoleHumanId() {
                return boleHumanId;
            }

            public void setBoleHumanId(String boleHumanId) {
                this.boleHumanId = boleHumanId;
            }

            public String getBoleName() {
                return boleName;
            }

            public void setBoleName(String boleName) {
                this.boleName = boleName;
            }

            public String getBoleImage() {
                return boleImage;
            }

            public void setBoleImage(String boleImage) {
                this.boleImage = boleImage;
            }

            public String getBoleSex() {
                return boleSex;
            }

            public void setBoleSex(String boleSex) {
                this.boleSex = boleSex;
            }

            public String getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(String boleGrade) {
                this.boleGrade = boleGrade;
            }

            public String getBoleScore() {
                return boleScore;
            }

            public void setBoleScore(String boleScore) {
                this.boleScore = boleScore;
            }

            public String getLibraryNumber() {
                return libraryNumber;
            }

            public void setLibraryNumber(String libraryNumber) {
                this.libraryNumber = libraryNumber;
            }

            public String getSuccessNumber() {
                return successNumber;
            }

            public void setSuccessNumber(String successNumber) {
                this.successNumber = successNumber;
            }

            public String getPositionOneName() {
                return positionOneName;
            }

            public void setPositionOneName(String positionOneName) {
                this.positionOneName = positionOneName;
            }

            public String getPositionTwoName() {
                return positionTwoName;
            }

            public void setPositionTwoName(String positionTwoName) {
                this.positionTwoName = positionTwoName;
            }

            public String getPositionThreeName() {
                return positionThreeName;
            }

            public void setPositionThreeName(String positionThreeName) {
                this.positionThreeName = positionThreeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public List<PositionListBean> getPositionList() {
                return positionList;
            }

            public void setPositionList(List<PositionListBean> positionList) {
                this.positionList = positionList;
            }

            /**
             * One entry of positionList, holding only a name.
             */
            public static class PositionListBean {

                private String positionName;

                public String getPositionName() {
                    return positionName;
                }

                public void setPositionName(String positionName) {
                    this.positionName = positionName;
                }
            }
        }
    }
}
