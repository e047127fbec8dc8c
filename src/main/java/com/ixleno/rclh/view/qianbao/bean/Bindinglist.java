/*
 * Holds a paged list response as strings only. Top-level msg, state and cmd wrap a DataEntity that
 * carries a page number and a list of ContentEntity records. Each record has an order number,
 * money, detail id, update time and state, and Adapter reads these to fill its rows. Both nested
 * classes are non-static inner classes, so creating one in code needs an enclosing instance, as in
 * outer.new DataEntity().
 */
package com.ixleno.rclh.view.qianbao.bean;

import java.util.List;

public class Bindinglist {

    private String msg;
    private DataEntity data;
    private String state;
    private String cmd;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getCmd() {
        return cmd;
    }

    public class DataEntity {

        /**
         * The page number is kept as text and is not parsed anywhere here.
         */
        private String pageNumber;
        /**
         * Each entry becomes one row in Adapter, in list order.
         */
        private List<ContentEntity> content;

        public void setPageNumber(String pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        public String getPageNumber() {
            return pageNumber;
        }

        public List<ContentEntity> getContent() {
            return content;
        }

        public class ContentEntity {

            private String orderNumber;
            /**
             * A signed amount as text. Adapter colors a row by its first character, "+" versus
             * anything else, so it must not be empty when shown.
             */
            private String money;
            /**
             * Sent as the "id" extra to DetailsOfChangeDetilsActivity when its row is tapped.
             */
            private String detailedId;
            private String updateTime;
            private String state;

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setDetailedId(String detailedId) {
                this.detailedId = detailedId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getMoney() {
                return money;
            }

            public String getDetailedId() {
                return detailedId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getState() {
                return state;
            }
        }
    }
}
