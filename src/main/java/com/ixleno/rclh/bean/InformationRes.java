/*
 * Models a response whose payload DataBean holds three numbered position values, each an int with
 * a separate name string, plus two identifiers, recommendNumber and raning as strings, and a
 * nullable Float successRate. The outer part repeats the message, int state, flags, identifiers
 * and untyped values used by the other responses here. Getters and setters only store and return
 * values, and nothing links a position's number to its name.
 */
package com.ixleno.rclh.bean;

public class InformationRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * The isRelated field is typed as Object, so its runtime type is unknown to this class, and
     * callers must check it before casting.
     */
    private Object isRelated;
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
     * This is a static nested payload type, so it holds no reference to the outer response and can
     * be created on its own.
     */
    public static class DataBean {

        private String boleId;

        private String humanId;
        /**
         * The positionOne, positionTwo and positionThree values are primitive ints that read as 0
         * when unset, while their Name partners read as null. Each pair is set separately, so a
         * number can exist without a name or the other way round.
         */
        private int positionOne;
        private int positionThree;
        /**
         * Both recommendNumber and raning are text, so any arithmetic or numeric ordering on them
         * needs parsing, with null handled by the caller.
         */
        private String recommendNumber;
        private String raning;

        private String positionOneName;
        private String positionThreeName;
        private String positionTwoName;
        private int positionTwo;

        /**
         * Because successRate is a Float wrapper, it can be null. Unboxing it, as in float r =
         * bean.getSuccessRate() on a fresh bean, throws NullPointerException. As a float it keeps
         * only about seven significant decimal digits.
         */
        private Float successRate;
        public Float getSuccessRate() {
            return successRate;
        }

        public void setSuccessRate(Float successRate) {
            this.successRate = successRate;
        }

        public String getPositionOneName() {
            return positionOneName;
        }

        public void setPositionOneName(String positionOneName) {
            this.positionOneName = positionOneName;
        }

        public String getPositionThreeName() {
            return positionThreeName;
        }

        public void setPositionThreeName(String positionThreeName) {
            this.positionThreeName = positionThreeName;
        }

        public String getPositionTwoName() {
            return positionTwoName;
        }

        public void setPositionTwoName(String positionTwoName) {
            this.positionTwoName = positionTwoName;
        }



        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getPositionOne() {
            return positionOne;
        }

        public void setPositionOne(int positionOne) {
            this.positionOne = positionOne;
        }

        public int getPositionThree() {
            return positionThree;
        }

        public void setPositionThree(int positionThree) {
            this.positionThree = positionThree;
        }

        public String getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(String recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public String getRaning() {
            return raning;
        }

        public void setRaning(String raning) {
            this.raning = raning;
        }

        /**
         * The positionTwo accessors sit apart from the other two positions, but they behave the
         * same way.
         */
        public int getPositionTwo() {
            return positionTwo;
        }

        public void setPositionTwo(int positionTwo) {
            this.positionTwo = positionTwo;
        }


    }
}
