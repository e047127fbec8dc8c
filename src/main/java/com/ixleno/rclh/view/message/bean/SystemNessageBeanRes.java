/*
 * Holds one page of system messages: data wraps a content list whose entries each carry an
 * aessageId, a describe text and a type. There is no state or msg field here, so only data can be
 * read.
 */
package com.ixleno.rclh.view.message.bean;

import java.util.List;

/** 系统消息: one page of messages. */
public class SystemNessageBeanRes {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Can be null as well as empty, and readers must handle both.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String aessageId;
            private String describe;
            /**
             * type is a string, so branching on it means a string comparison.
             */
            private String type;

            public String getAessageId() {
                return aessageId;
            }

            public void setAessageId(String aessageId) {
                this.aessageId = aessageId;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
