/*
 * Holds one detail response: three status strings and a DataBean with seventeen String fields plus
 * a typed list of ListJobperNewsInfoVOBean entries. It extends BaseModel and inherits whatever
 * that type provides, while every field shown is declared here. Setters store what they are given
 * and getters return the same reference, with no parsing, checks or defaults. Any field, the data
 * object or the list can therefore be null.
 */
package com.ixleno.rclh.view.message.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

public class NewsDetailsBeanRes  extends BaseModel {

    private String cmd;
    private String msg;
    private String state;
    /**
     * Null until setData runs; check getData() before reaching into its fields.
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
     * Static nested class. Unlike the wildcard lists in the other beans, its list is typed, so
     * entries are read with real getters instead of casts from Object.
     */
    public static class DataBean {

        private String timingTime;
        private String jobWanfedId;
        private String humanSex;
        /**
         * age is text, so parse it before arithmetic: Integer.parseInt("28") + 1 gives 29, while
         * "28" + 1 gives the string "281".
         */
        private String age;
        private String arrivalTime;
        private String humanName;
        private String humanDiploma;
        private String jobAttribute;
        private String personJobWork;

        /**
         * isNotInvite and isNotScore are flags kept as Strings; compare with the literal first in
         * equals so an unset field yields false rather than a NullPointerException.
         */
        private String isNotInvite;

        private String isNotScore;
        private String centreId;
        private String personJobName;
        /**
         * The pay range bounds are text, and "10000".compareTo("5000") gives a negative result
         * because '1' sorts before '5'. Parse both before checking that start does not exceed end.
         */
        private String fullPayStart;
        private String fullPayEnd;
        private String centerAudition;
        /**
         * timingTime, arrivalTime and serverDate are Strings with no format fixed by this class;
         * any date handling is left to the caller.
         */
        private String serverDate;
        /**
         * The getter and setter pass this list by reference, so changes through either side alter
         * what the bean holds. Iterating a null list throws, while an empty list gives zero
         * passes.
         */
        private List<ListJobperNewsInfoVOBean> listJobperNewsInfoVO;

        /**
         * Accessors appear in a different order from the fields; the order has no effect.
         */
        public String getIsNotInvite() {
            return isNotInvite;
        }

        public void setIsNotInvite(String isNotInvite) {
            this.isNotInvite = isNotInvite;
        }

        public String getTimingTime() {
            return timingTime;
        }

        public void setTimingTime(String timingTime) {
            this.timingTime = timingTime;
        }

        public String getServerDate() {
            return serverDate;
        }

        public void setServerDate(String serverDate) {
            this.serverDate = serverDate;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getCenterAudition() {
            return centerAudition;
        }

        public void setCenterAudition(String centerAudition) {
            this.centerAudition = centerAudition;
        }

        public String getCentreId() {
            return centreId;
        }

        public void setCentreId(String centreId) {
            this.centreId = centreId;
        }


        public String getFullPayEnd() {
            return fullPayEnd;
        }

        public void setFullPayEnd(String fullPayEnd) {
            this.fullPayEnd = fullPayEnd;
        }

        public String getFullPayStart() {
            return fullPayStart;
        }

        public void setFullPayStart(String fullPayStart) {
            this.fullPayStart = fullPayStart;
        }

        public String getHumanDiploma() {
            return humanDiploma;
        }

        public void setHumanDiploma(String humanDiploma) {
            this.humanDiploma = humanDiploma;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public String getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(String humanSex) {
            this.humanSex = humanSex;
        }


        public String getIsNotScore() {
            return isNotScore;
        }

        public void setIsNotScore(String isNotScore) {
            this.isNotScore = isNotScore;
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

        public String getPersonJobName() {
            return personJobName;
        }

        public void setPersonJobName(String personJobName) {
            this.personJobName = personJobName;
        }

        public String getPersonJobWork() {
            return personJobWork;
        }

        public void setPersonJobWork(String personJobWork) {
            this.personJobWork = personJobWork;
        }



        public List<ListJobperNewsInfoVOBean> getListJobperNewsInfoVO() {
            return listJobperNewsInfoVO;
        }

        public void setListJobperNewsInfoVO(List<ListJobperNewsInfoVOBean> listJobperNewsInfoVO) {
            this.listJobperNewsInfoVO = listJobperNewsInfoVO;
        }

        /**
         * One element of the list: six String fields, each with a getter and setter that add no
         * behaviour.
         */
        public static class ListJobperNewsInfoVOBean {

            private String newsId;
            private String image;
            /**
             * newsInvite and newsAudition are separate fields; setting one never changes the
             * other.
             */
            private String newsInvite;

            private String newsAudition;

            /**
             * createTime is a String, and compareTo orders it character by character, so ordering
             * entries by time means parsing into date values first.
             */
            private String createTime;
            private String newsDescribe;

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
