/*
 * Holds a reply with cmd, msg and state strings whose data is a single DataBean. That record has
 * string fields on a person, a pay range, a job and timing, plus a typed list of
 * ListJobperNewsInfoVOBean entries, each with time, image, id and text strings. Both nested
 * classes are static, and every accessor only stores or returns its field. DataBean shares many
 * field names with WanfedBoleHelpListVOBean in LookingHelpBeanRes but is a separate type, so
 * values must be copied field by field to move between them.
 */
package com.ixleno.rclh.commonInterface.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

/**
 * Extends BaseModel and adds only cmd, msg, state and data.
 */
public class NicknameBoleBeanResV2 extends BaseModel {

    private String cmd;
    private String msg;
    /**
     * A String state, matching BoleDetailsBeanRes and LookingHelpBeanRes rather than the int used
     * elsewhere in this package.
     */
    private String state;
    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, created with new NicknameBoleBeanResV2.DataBean().
     */
    public static class DataBean {
        /**
         * Age is text, so parse it before comparing; as strings, "9" sorts after "10".
         */
        private String age;
        private String boleHelpListId;
        private String boleName;
        private String diplomaName;
        /**
         * The pay bounds are strings, so checking that start does not exceed end needs numeric
         * parsing: "10000".compareTo("9000") is negative, so text order would wrongly put 10000
         * below 9000.
         */
        private String fullPayEndName;
        private String fullPayStartName;
        /**
         * Stored as given; no accessor restricts the value.
         */
        private String jobAttribute;
        private String jobWanfedId;
        private String name;
        private String sex;
        /**
         * Status is free text with no limit on its values.
         */
        private String status;
        private String workFunctionName;
        private String workYearName;
        /**
         * serverDate and timingTime are declared last, yet their accessors come first; they are
         * plain strings with no format check, so parse them before comparing times.
         */
        private String serverDate;
        private String timingTime;
        /**
         * Typed with ListJobperNewsInfoVOBean, so elements need no cast, unlike the List<?> field
         * of the same name in LookingHelpBeanRes. The getter returns this list itself, not a copy.
         */
        private List<ListJobperNewsInfoVOBean> listJobperNewsInfoVO;

        public String getServerDate() {
            return serverDate;
        }

        public void setServerDate(String serverDate) {
            this.serverDate = serverDate;
        }

        public String getTimingTime() {
            return timingTime;
        }

        public void setTimingTime(String timingTime) {
            this.timingTime = timingTime;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBoleHelpListId() {
            return boleHelpListId;
        }

        public void setBoleHelpListId(String boleHelpListId) {
            this.boleHelpListId = boleHelpListId;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getDiplomaName() {
            return diplomaName;
        }

        public void setDiplomaName(String diplomaName) {
            this.diplomaName = diplomaName;
        }

        public String getFullPayEndName() {
            return fullPayEndName;
        }

        public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
        }

        public String getFullPayStartName() {
            return fullPayStartName;
        }

        public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
        }

        public String getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(String jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWorkFunctionName() {
            return workFunctionName;
        }

        public void setWorkFunctionName(String workFunctionName) {
            this.workFunctionName = workFunctionName;
        }

        public String getWorkYearName() {
            return workYearName;
        }

        public void setWorkYearName(String workYearName) {
            this.workYearName = workYearName;
        }

        public List<ListJobperNewsInfoVOBean> getListJobperNewsInfoVO() {
            return listJobperNewsInfoVO;
        }

        public void setListJobperNewsInfoVO(List<ListJobperNewsInfoVOBean> listJobperNewsInfoVO) {
            this.listJobperNewsInfoVO = listJobperNewsInfoVO;
        }

        /**
         * Static and nested in DataBean, so it is created as new
         * NicknameBoleBeanResV2.DataBean.ListJobperNewsInfoVOBean().
         */
        public static class ListJobperNewsInfoVOBean {
            /**
             * createTime is text with no enforced format, so parse it before ordering entries by
             * time.
             */
            private String createTime;
            private String image;
            private String newsAudition;
            private String newsDescribe;
            /**
             * The id is a string, so compare ids with equals rather than ==.
             */
            private String newsId;
            private String newsInvite;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getNewsAudition() {
                return newsAudition;
            }

            public void setNewsAudition(String newsAudition) {
                this.newsAudition = newsAudition;
            }

            public String getNewsDescribe() {
                return newsDescribe;
            }

            public void setNewsDescribe(String newsDescribe) {
                this.newsDescribe = newsDescribe;
            }

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getNewsInvite() {
                return newsInvite;
            }

            public void setNewsInvite(String newsInvite) {
                this.newsInvite = newsInvite;
            }
        }
    }
}
