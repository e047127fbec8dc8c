/*
 * Holds a response envelope of cmd, msg and state plus one nested DataBean, with only getters and
 * setters and no logic. Elsewhere in this document, envelopes of the same shape are checked by
 * comparing state to "0" and by passing msg on to error handling. Every value, nested ones
 * included, is a String, so nothing is parsed or validated when it is set.
 */
package com.ixleno.rclh.message.bean;

public class AnonyEvaluationV2BeanRes {

    private String cmd;
    private String msg;
    /**
     * This is null until set, so a caller that calls equals on it directly would throw.
     */
    private String state;
    /**
     * Stays null when the response carries no data, so getData().getX() chains need that case
     * handled.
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
     * The payload carried in data. It is static so it can be built without an outer instance.
     */
    public static class DataBean {

        private String boleGrade;
        private String boleImage;
        private String boleName;
        private String boleScore;
        private String centreId;
        /**
         * This is a String here, not a nested type, so any structure it holds arrives as text.
         */
        private String humanBasicVO;
        private String isNotBole;

        public String getBoleGrade() {
            return boleGrade;
        }

        public void setBoleGrade(String boleGrade) {
            this.boleGrade = boleGrade;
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

        public String getBoleScore() {
            return boleScore;
        }

        public void setBoleScore(String boleScore) {
            this.boleScore = boleScore;
        }

        public String getCentreId() {
            return centreId;
        }

        public void setCentreId(String centreId) {
            this.centreId = centreId;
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
