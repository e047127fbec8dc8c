/*
 * Holds a reply with the strings msg, humanId, isNot, nameAuthent and isPrimaryAccount, an int
 * state, the Object fields enterCondition and isRelated, and a DataBean of four int counters:
 * disposal, interviewed, passed and ended. Each accessor only stores or returns its field, with no
 * checks.
 */
package com.ixleno.rclh.commonInterface.bean;

public class Msgsss {

    private String msg;
    /**
     * A primitive int, so an unset state reads 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * Declared as Object, so callers must cast it before use.
     */
    private Object isRelated;
    /**
     * Null until setData runs, so reading a counter through getData() needs a null check.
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
     * A static nested class that can be created with new Msgsss.DataBean().
     */
    public static class DataBean {
        /**
         * All four counters are primitive ints defaulting to 0, so a DataBean whose setters were
         * never called reports 0 for each rather than null. Nothing enforces any relation between
         * them; for example, passed 5 with interviewed 3 is accepted. Totals such as 3 + 2 + 1 + 4
         * = 10 are plain int sums.
         */
        private int disposal;
        private int interviewed;
        private int passed;
        private int ended;

        public int getDisposal() {
            return disposal;
        }

        public void setDisposal(int disposal) {
            this.disposal = disposal;
        }

        public int getInterviewed() {
            return interviewed;
        }

        public void setInterviewed(int interviewed) {
            this.interviewed = interviewed;
        }

        public int getPassed() {
            return passed;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public int getEnded() {
            return ended;
        }

        public void setEnded(int ended) {
            this.ended = ended;
        }
    }
}
