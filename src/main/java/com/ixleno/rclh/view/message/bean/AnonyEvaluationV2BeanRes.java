/*
 * Carries one response as plain data: three top-level strings (cmd, msg, state) plus a nested
 * DataBean of seven more strings. Nothing is parsed, validated or defaulted. Each setter stores
 * its argument as given and each getter hands back that same reference, so every field reads null
 * until something sets it.
 */
package com.ixleno.rclh.view.message.bean;

public class AnonyEvaluationV2BeanRes {

    private String cmd;
    private String msg;
    private String state;
    /**
     * Null until setData runs, so a chained call like getData().getBoleName() needs a null check
     * first.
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
     * Static nested class, so it can be built alone as new AnonyEvaluationV2BeanRes.DataBean()
     * without an outer instance.
     */
    public static class DataBean {

        private String centreId;
        private String boleName;
        private String boleImage;
        /**
         * Grade and score are text; a caller wanting numbers has to parse them, and a non-numeric
         * value makes Integer.parseInt throw NumberFormatException.
         */
        private String boleGrade;
        private String boleScore;
        private String humanBasicVO;
        /**
         * Kept as text, not boolean; putting the literal first in equals avoids a
         * NullPointerException while the field is unset.
         */
        private String isNotBole;

        public String getCentreId() {
            return centreId;
        }

        public void setCentreId(String centreId) {
            this.centreId = centreId;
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

        public String getHumanBasicVO() {
            return humanBasicVO;
        }

        public void setHumanBasicVO(String humanBasicVO) {
            this.humanBasicVO = humanBasicVO;
        }

        public String getIsNotBole() {
            return isNotBole;
        }

        public void setIsNotBole(String isNotBole) {
            this.isNotBole = isNotBole;
        }
    }
}
