/*
 * Carries no state or message, only data wrapping a list of records. Each record holds a name and
 * an image string.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/** Viewers of a live room. */
public class UserLiseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null as well as empty, so callers check both before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One viewer row of two strings, shown as received.
         */
        public static class RecordsBean {

            private String humanName;
            private String humanImage;

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanImage() {
                return humanImage;
            }

            public void setHumanImage(String humanImage) {
                this.humanImage = humanImage;
            }
        }
    }
}
