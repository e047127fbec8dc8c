/*
 * Holds the job-search message answer: a string state and message, then a page whose content lists
 * candidate entries. Each entry has ids, a name, a photo, a job name, a starting pay and an update
 * text, all kept as received strings.
 */
package com.ixleno.rclh.message.bean;

import java.util.List;

/** 求职消息: one page of candidates with their interview state; lookList counts the unread. */
public class JobSearchNewsBean {

    /**
     * A string, so it is compared as text, unlike JavaBean's int state.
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

    /**
     * The page body: one count for the whole page plus the list of entries.
     */
    public static class DataBean {

        /**
         * An int count at page level, while each ContentBean carries its own lookList as a string;
         * the two are separate values.
         */
        private int lookList;
        private List<ContentBean> content;

        public int getLookList() {
            return lookList;
        }

        public void setLookList(int lookList) {
            this.lookList = lookList;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One candidate entry. No field is parsed, so numbers and times stay in the answer's text
         * form.
         */
        public static class ContentBean {

            private String centreId;
            private String centerAudition;
            private String humanImage;
            private String humanName;
            private String personJobName;
            /**
             * Starting pay as text; any arithmetic needs parsing first.
             */
            private String personPayStart;
            private String update;
            /**
             * Same name as the page-level count, but a string held per entry.
             */
            private String lookList;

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
        }
    }
}
