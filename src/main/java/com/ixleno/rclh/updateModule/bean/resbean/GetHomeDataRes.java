/*
 * Models a result with the nine shared outer fields and a single DataBean of figures: humanId,
 * hrName and hrPosition strings, six int counters and an isFeedback string. Construction uses only
 * the default constructor and setters. No counter is derived from another, so any totals must be
 * computed by callers. The inner humanId is a separate field from the outer one, and setting
 * either leaves the other unchanged.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

public class GetHomeDataRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Object-typed like isRelated, so it holds any value and needs a type check before casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * A single object that is null until setData, so reads such as getData().getHandleNum() need
     * that null check.
     */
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

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled on its own, then attached with setData.
     */
    public static class DataBean {

        /**
         * Independent of the outer humanId; the two may hold different values, since nothing
         * copies one into the other.
         */
        private String humanId;
        private String hrName;
        private String hrPosition;
        /**
         * The six counters are ints starting at 0, so an unset counter cannot be told apart from a
         * real zero.
         */
        private int positionNum;
        private int handleNum;
        private int yaoInterviewNum;
        private int daiInterviewNum;
        /**
         * interviewNum is stored on its own and is not computed from yaoInterviewNum or
         * daiInterviewNum.
         */
        private int interviewNum;
        private int completedNum;
        /**
         * A String rather than a boolean, so tests on it need string comparison with equals, and
         * it can be null.
         */
        private String isFeedback;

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

        public String getIsFeedback() {
            return isFeedback;
        }

        public void setIsFeedback(String isFeedback) {
            this.isFeedback = isFeedback;
        }
    }
}
