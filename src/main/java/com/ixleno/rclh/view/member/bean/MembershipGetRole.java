/*
 * Holds a response's state and message as text, plus a data part with a price, a discount, a
 * discounted price and two counts. All are strings with plain getters and setters.
 */
package com.ixleno.rclh.view.member.bean;

/** Price and rights of a membership level. */
public class MembershipGetRole {

    private String state;
    private String msg;
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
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
         * Prices and counts are text, so parse them before arithmetic. A null means the response
         * omitted the field.
         */
        private String price;
        private String discount;
        /**
         * Stored as given: nothing here derives it from price and discount, so it can differ from
         * them.
         */
        private String discountPrice;
        /**
         * Counts arrive as strings too; for example, "3" must become 3 before comparing.
         */
        private String childNumber;
        private String recruitNumber;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getChildNumber() {
            return childNumber;
        }

        public void setChildNumber(String childNumber) {
            this.childNumber = childNumber;
        }

        public String getRecruitNumber() {
            return recruitNumber;
        }

        public void setRecruitNumber(String recruitNumber) {
            this.recruitNumber = recruitNumber;
        }
    }
}
