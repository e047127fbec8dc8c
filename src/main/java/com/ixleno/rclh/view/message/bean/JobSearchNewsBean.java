/*
 * Holds a job-search message answer: state and msg, then data wrapping a content list with one
 * ContentBean per candidate. Each row carries the candidate's name and image, the wanted job and
 * starting pay, interview and invite markers, and several time strings, all stored as text and
 * returned unchanged. A reader walks getData().getContent() and has to allow either step to be
 * null, since nothing here fills defaults.
 */
package com.ixleno.rclh.view.message.bean;

import java.util.List;

/** 求职消息: one page of candidates with their interview state. */
public class JobSearchNewsBean {

    /**
     * Text, not a number, so compare it with equals.
     */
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
         * Order is kept as set; an empty page and an unset (null) one are distinct cases for the
         * reader.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String centreId;
            /**
             * centerAudition and isNotInvite are plain strings, so any test of their state is a
             * string comparison, and nothing here ties one to the other.
             */
            private String centerAudition;
            private String humanImage;
            private String humanName;
            private String personJobName;
            /**
             * Starting pay is text, so sorting by it needs a parse first: compared as strings,
             * "12000" sorts before "9000".
             */
            private String personPayStart;
            /**
             * update, serverDate and timingTime are stored as received; no date parsing happens
             * here, so any timing computed from them is left to the caller.
             */
            private String update;
            /**
             * lookList holds one string, not a List.
             */
            private String lookList;
            private String isNotInvite;
            private String serverDate;
            private String timingTime;

            public String getCentreId() {
                return centreId;
            }

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }

            public String getCenterAudition() {
                return centerAudition;
            }

            public void setCenterAudition(String centerAudition) {
                this.centerAudition = centerAudition;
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

            public String getPersonJobName() {
                return personJobName;
            }

            public void setPersonJobName(String personJobName) {
                this.personJobName = personJobName;
            }

            public String getPersonPayStart() {
                return personPayStart;
            }

            public void setPersonPayStart(String personPayStart) {
                this.personPayStart = personPayStart;
            }

            public String getUpdate() {
                return update;
            }

            public void setUpdate(String update) {
                this.update = update;
            }

            public String getLookList() {
                return lookList;
            }

            public void setLookList(String lookList) {
                this.lookList = lookList;
            }

            public String getIsNotInvite() {
                return isNotInvite;
            }

            public void setIsNotInvite(String isNotInvite) {
                this.isNotInvite = isNotInvite;
            }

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
        }
    }
}
