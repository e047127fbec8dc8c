/*
 * Holds a response whose payload is one DataBean with six int counters and four text fields: a
 * name, a position, an identifier and a feedback flag. The outer class adds the usual message, int
 * state, flags and identifiers. Each member is a stored field behind a getter and setter. No
 * counter is derived from or checked against another, so the counts can be mutually inconsistent
 * without any error.
 */
package com.ixleno.rclh.bean;

public class HomeGetRsp {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    /**
     * The isPrimaryAccount value is a String rather than a boolean, so any true/false decision
     * depends on comparing text, and null means it was never set.
     */
    private String isPrimaryAccount;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // This stores the single DataBean reference, and getData returns null until it has been
        // called.
        this.data = data;
    }

    public static class DataBean {

        /**
         * All six counters are primitive ints, so a missing value reads as 0. Arithmetic on them
         * overflows silently; for example, 2147483647 + 1 gives -2147483648.
         */
        private int interviewNum;
        private int daiInterviewNum;
        private int positionNum;
        private int handleNum;
        private int yaoInterviewNum;
        private String hrPosition;
        private String hrName;
        private int completedNum;
        /**
         * This humanId and the outer response's humanId are separate fields. Setting one does not
         * change the other, and nothing here keeps them equal.
         */
        private String humanId;
        /**
         * The isFeedback value is a String rather than a boolean, so any yes/no test depends on
         * comparing text, and a null value means it was never set.
         */
        private String isFeedback;

        public String getIsFeedback() {
            return isFeedback;
        }

        public void setIsFeedback(String isFeedback) {
            this.isFeedback = isFeedback;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getHrName() {
            return hrName;
        }

        public void setHrName(String hrName) {
            this.hrName = hrName;
        }

        public String getHrPosition() {
            return hrPosition;
        }

        public void setHrPosition(String hrPosition) {
            this.hrPosition = hrPosition;
        }

        public int getPositionNum() {
            return positionNum;
        }

        public void setPositionNum(int positionNum) {
            this.positionNum = positionNum;
        }

        public int getHandleNum() {
            return handleNum;
        }

        public void setHandleNum(int handleNum) {
            this.handleNum = handleNum;
        }

        public int getYaoInterviewNum() {
            return yaoInterviewNum;
        }

        public void setYaoInterviewNum(int yaoInterviewNum) {
            this.yaoInterviewNum = yaoInterviewNum;
        }

        public int getDaiInterviewNum() {
            return daiInterviewNum;
        }

        public void setDaiInterviewNum(int daiInterviewNum) {
            this.daiInterviewNum = daiInterviewNum;
        }

        public int getInterviewNum() {
            return interviewNum;
        }

        public void setInterviewNum(int interviewNum) {
            this.interviewNum = interviewNum;
        }

        public int getCompletedNum() {
            return completedNum;
        }

        public void setCompletedNum(int completedNum) {
            this.completedNum = completedNum;
        }
    }
}
