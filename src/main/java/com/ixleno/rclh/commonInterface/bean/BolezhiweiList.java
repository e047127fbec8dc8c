/*
 * Holds a reply with msg, humanId, isNot, cmd and state strings plus a DataEntity page that
 * carries a pageNumber and a list of ContentEntity rows. Each row has centre, job and
 * work-function strings and an untyped centreList. The accessors only store and return references.
 * Both DataEntity and ContentEntity are inner, non-static classes, so a ContentEntity can only be
 * built through an existing DataEntity, and a DataEntity needs an existing BolezhiweiList.
 */
package com.ixleno.rclh.commonInterface.bean;

import java.util.List;

public class BolezhiweiList {

    private String msg;
    private String humanId;
    private String isNot;
    private DataEntity data;
    private String cmd;
    /**
     * State is a String here, unlike the int state used by ComplaintRsp and Msgsss.
     */
    private String state;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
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

    public String getHumanId() {
        return humanId;
    }

    public String getIsNot() {
        return isNot;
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
     * Non-static, so every DataEntity holds a hidden reference to the BolezhiweiList that created
     * it and must be made with outer.new DataEntity().
     */
    public class DataEntity {
        /**
         * The page number is text; parse it before arithmetic, since "2" + 1 yields "21" through
         * string concatenation.
         */
        private String pageNumber;
        /**
         * getContent returns this same list object, not a copy, so items a caller adds or removes
         * change the page held here. The field stays null until setContent is called.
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

        /**
         * An inner class of DataEntity, so it is created with dataEntity.new ContentEntity() and
         * keeps a link to that DataEntity and, through it, to the outer bean.
         */
        public class ContentEntity {
            private String centreId;
            private String jobWanfedId;
            private String workFunction;
            private String workFunctionName;
            /**
             * A wildcard list: elements come back typed as Object, and the compiler rejects adding
             * anything but null through this reference.
             */
            private List<?> centreList;

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }

            public void setJobWanfedId(String jobWanfedId) {
                this.jobWanfedId = jobWanfedId;
            }

            public void setWorkFunction(String workFunction) {
                this.workFunction = workFunction;
            }

            public void setWorkFunctionName(String workFunctionName) {
                this.workFunctionName = workFunctionName;
            }

            public void setCentreList(List<?> centreList) {
                this.centreList = centreList;
            }

            public String getCentreId() {
                return centreId;
            }

            public String getJobWanfedId() {
                return jobWanfedId;
            }

            public String getWorkFunction() {
                return workFunction;
            }

            public String getWorkFunctionName() {
                return workFunctionName;
            }

            public List<?> getCentreList() {
                return centreList;
            }
        }
    }
}
