/*
 * Holds an account status response. The outer class has an int state, a message and account flags,
 * and its data field holds one DataBean with the user's profile, company link, balance, room and
 * streaming values. Three outer fields, enterCondition, isRelated and username, are typed Object,
 * so they accept any value and need an instanceof check or a cast before use. Accessors only store
 * and return values. The outer and inner copies of humanId, nameAuthent, isPrimaryAccount and
 * isRelated are separate fields that nothing keeps in step.
 */
package com.ixleno.rclh.bean;

public class CeHuaRes {
    private String msg;
    private int state;
    private String isNot;//账号是否存在
    private String humanId;
    private String nameAuthent;//姓名认证
    /**
     * Typed Object rather than String, so a caller must test the runtime type before casting; a
     * wrong cast throws ClassCastException.
     */
    private Object enterCondition;//企业认证
    private String isPrimaryAccount;
    /**
     * isRelated at this level is an Object while DataBean.isRelated is a String, so the same flag
     * may arrive in two shapes. Reading it needs a type check here but not inside data.
     */
    private Object isRelated;
    /**
     * username is also an Object, and calling toString() on it needs a null check first, because
     * an unset value is null.
     */
    private Object username;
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

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    /**
     * getData() returns null until setData is called, so profile reads must check it first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the DataBean in Boledetailsget, this one is not Serializable. Being static, it holds
     * no link to its outer instance, and it carries its own isRelated as a String while the outer
     * isRelated is an Object.
     */
    public static class DataBean {

        private String humanId;
        private String humanName;
        private String hrPosition;
        /**
         * streaming, roomId and isVoucher are ints, so an unset value reads 0 and cannot be told
         * apart from an explicit 0.
         */
        private int streaming;
        private int roomId;
        private String enterId;
        private String nameAuthent;
        private String enterName;
        private String humanImage;
        private String humanPhone;
        private String isRelated;
        private String hunting;
        /**
         * balance is a double, so sums pick up binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Money totals need rounding or BigDecimal before they are displayed
         * or compared.
         */
        private double balance;
        private String isPrimaryAccount;
        private String wanted;
        private String enterPerId;
        /**
         * This state is a String, separate from the outer int state, and the two hold independent
         * values.
         */
        private String state;
        private String enterCredit;
        private int isVoucher;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public String getHrPosition() {
            return hrPosition;
        }

        public void setHrPosition(String hrPosition) {
            this.hrPosition = hrPosition;
        }

        public String getNameAuthent() {
            return nameAuthent;
        }

        public void setNameAuthent(String nameAuthent) {
            this.nameAuthent = nameAuthent;
        }

        public String getHumanPhone() {
            return humanPhone;
        }

        public void setHumanPhone(String humanPhone) {
            this.humanPhone = humanPhone;
        }

        public String getHunting() {
            return hunting;
        }

        public void setHunting(String hunting) {
            this.hunting = hunting;
        }

        public String getWanted() {
            return wanted;
        }

        public void setWanted(String wanted) {
            this.wanted = wanted;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getEnterPerId() {
            return enterPerId;
        }

        public void setEnterPerId(String enterPerId) {
            this.enterPerId = enterPerId;
        }

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterCredit() {
            return enterCredit;
        }

        public void setEnterCredit(String enterCredit) {
            this.enterCredit = enterCredit;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getIsPrimaryAccount() {
            return isPrimaryAccount;
        }

        public void setIsPrimaryAccount(String isPrimaryAccount) {
            this.isPrimaryAccount = isPrimaryAccount;
        }

        public String getIsRelated() {
            return isRelated;
        }

        public void setIsRelated(String isRelated) {
            this.isRelated = isRelated;
        }

        public int getIsVoucher() {
            return isVoucher;
        }

        public void setIsVoucher(int isVoucher) {
            this.isVoucher = isVoucher;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getStreaming() {
            return streaming;
        }

        public void setStreaming(int streaming) {
            this.streaming = streaming;
        }
    }
}
