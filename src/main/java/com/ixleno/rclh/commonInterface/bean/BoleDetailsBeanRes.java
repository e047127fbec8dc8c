/*
 * Holds a reply made of three string fields, cmd, msg and state, plus one nested DataBean that
 * carries a single record of string fields and an untyped humanBasicVO. The outer class extends
 * BaseModel, whose members are inherited but not declared here, and adds only plain getters and
 * setters. DataBean is static, so it can be created on its own without an outer instance. No
 * accessor checks or converts a value, so any field that was never set reads as null.
 */
package com.ixleno.rclh.commonInterface.bean;

import com.ixleno.rclh.base.BaseModel;

public class BoleDetailsBeanRes extends BaseModel {

    private String cmd;
    private String msg;
    /**
     * Typed as String here, while ComplaintRsp, FunctionNewRes, Msgsss and ScreenAdoptReq hold
     * state as an int, so code shared across these classes cannot compare the field directly.
     */
    private String state;
    /**
     * Null until setData is called, so a chain such as getData().getBoleId() needs a null check on
     * getData() first.
     */
    private DataBean data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class: create it with new BoleDetailsBeanRes.DataBean(), and it keeps no link
     * to any outer instance.
     */
    public static class DataBean {
        private String boleGrade;
        private String boleId;
        private String boleImage;
        private String boleName;
        /**
         * The recommendation count and the score are strings, so they must be parsed before
         * arithmetic; for example "12" + "3" concatenates to "123" rather than adding to 15.
         */
        private String boleRecomNum;
        private String boleScore;
        /**
         * Declared as Object, so whatever value is stored comes back untyped and callers must cast
         * it, which fails with ClassCastException at run time if the stored type differs.
         */
        private Object humanBasicVO;
        private String humanSex;
        /**
         * Both ranking numbers are text as well, so comparing them as strings orders "10" before
         * "9"; parse them to numbers before sorting or comparing.
         */
        private String ranKingNumber;
        private String weekKingNumber;

        public String getBoleGrade() {
            return boleGrade;
        }

        public void setBoleGrade(String boleGrade) {
            this.boleGrade = boleGrade;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getBoleImage() {
            return boleImage;
        }

        public void setBoleImage(String boleImage) {
            this.boleImage = boleImage;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBoleRecomNum() {
            return boleRecomNum;
        }

        public void setBoleRecomNum(String boleRecomNum) {
            this.boleRecomNum = boleRecomNum;
        }

        public String getBoleScore() {
            return boleScore;
        }

        public void setBoleScore(String boleScore) {
            this.boleScore = boleScore;
        }

        public Object getHumanBasicVO() {
            return humanBasicVO;
        }

        public void setHumanBasicVO(Object humanBasicVO) {
            this.humanBasicVO = humanBasicVO;
        }

        public String getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(String humanSex) {
            this.humanSex = humanSex;
        }

        public String getRanKingNumber() {
            return ranKingNumber;
        }

        public void setRanKingNumber(String ranKingNumber) {
            this.ranKingNumber = ranKingNumber;
        }

        public String getWeekKingNumber() {
            return weekKingNumber;
        }

        public void setWeekKingNumber(String weekKingNumber) {
            this.weekKingNumber = weekKingNumber;
        }
    }
}
