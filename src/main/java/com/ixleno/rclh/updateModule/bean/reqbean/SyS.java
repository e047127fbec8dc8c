/*
 * Models a nested result of msg, cmd and state strings plus a DataEntity, which in turn holds a
 * list of ContentEntity records made only of string fields. Unlike the other beans, state is a
 * String here, and the nested classes are inner classes, not static ones. All values start null
 * and are filled only through setters; nothing is computed.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

import java.util.List;

public class SyS {

 private String msg;
    private DataEntity data;
    private String cmd;
    /**
     * This is a String, not an int as in the other classes with a state field, so comparisons must
     * use equals rather than ==.
     */
    private String state;
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setData(DataEntity data) {
        this.data = data;
    }
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
    public void setState(String state) {
        this.state = state;
    }
    public String getMsg() {
        return msg;
    }
    public DataEntity getData() {
        return data;
    }
    public String getCmd() {
        return cmd;
    }
    public String getState() {
        return state;
    }
    /**
     * Non-static inner class: creating one outside SyS takes an existing SyS instance, written
     * sys.new DataEntity(), and each instance keeps a hidden reference to that SyS.
     */
    public class DataEntity {
        /**
         * Starts null; getContent returns the same list reference that was set, so changes to that
         * list are visible to every holder of it.
         */
        private List<ContentEntity> content;
        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }
        public List<ContentEntity> getContent() {
            return content;
        }
        /**
         * Also an inner class, of DataEntity, so building one needs a DataEntity instance:
         * dataEntity.new ContentEntity().
         */
        public class ContentEntity {
            private String centreId;
            private String enterDepartment;
            private String fullPayStartName;
            private String enterPerSinc;
            private String enterPosition;
            private String humanImage;
            /**
             * updateTime is plain text; no date parsing happens here, so its format is whatever
             * was set.
             */
            private String updateTime;
            private String enterName;
            private String fullPayEndName;
            private String jobPosition;
            private String humanName;

            /**
             * humanName's accessors sit apart from the rest but behave the same way: a direct read
             * and write of the field.
             */
            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }
            public void setEnterDepartment(String enterDepartment) {
                this.enterDepartment = enterDepartment;
            }
            public void setFullPayStartName(String fullPayStartName) {
                this.fullPayStartName = fullPayStartName;
            }
            public void setEnterPerSinc(String enterPerSinc) {
                this.enterPerSinc = enterPerSinc;
            }
            public void setEnterPosition(String enterPosition) {
                this.enterPosition = enterPosition;
            }
            public void setHumanImage(String humanImage) {
                this.humanImage = humanImage;
            }
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
            public void setEnterName(String enterName) {
                this.enterName = enterName;
            }
            public void setFullPayEndName(String fullPayEndName) {
                this.fullPayEndName = fullPayEndName;
            }
            public void setJobPosition(String jobPosition) {
                this.jobPosition = jobPosition;
            }
            public String getCentreId() {
                return centreId;
            }
            public String getEnterDepartment() {
                return enterDepartment;
            }
            public String getFullPayStartName() {
                return fullPayStartName;
            }
            public String getEnterPerSinc() {
                return enterPerSinc;
            }
            public String getEnterPosition() {
                return enterPosition;
            }
            public String getHumanImage() {
                return humanImage;
            }
            public String getUpdateTime() {
                return updateTime;
            }
            public String getEnterName() {
                return enterName;
            }
            public String getFullPayEndName() {
                return fullPayEndName;
            }
            public String getJobPosition() {
                return jobPosition;
            }
        }
    }

}
