/*
 * Models a response carrying a list of entries, where each ContentBean holds twenty fields:
 * nineteen Strings and one wildcard List. The outer bean holds a DataBean, which holds the List of
 * ContentBean. Every level is a mutable holder whose setters store the given value and whose
 * getters return it unchanged. Nothing is validated or defaulted, so the data, the list and each
 * field may be null, and numeric, time and flag values arrive as text for the caller to interpret.
 */
package com.ixleno.rclh.view.message.bean;

import java.util.List;

public class JobGeneralBean {

    private String msg;
    private String state;
    /**
     * Null until setData runs; check it before calling getContent().
     */
    private DataBean data;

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

    public static class DataBean {
        /**
         * The same list object is passed in and out, so changes made through the returned list
         * show up in this bean. Iterating a null list throws, while an empty list gives zero
         * passes.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Static nested type, built as new JobGeneralBean.DataBean.ContentBean() without outer
         * instances.
         */
        public static class ContentBean {

            private String keyId;
            /**
             * commission and keyCommission are two independent text fields, so parse them before
             * computing. For example, new BigDecimal("8.5").add(new BigDecimal("1.5")) gives 10.0,
             * whereas concatenating the strings would give "8.51.5".
             */
            private String commission;
            private String keyCommission;
            private String keyInvite;
            /**
             * keyExpireTime, timingTime and serverDate are Strings with no format fixed here;
             * compareTo on them orders characters, not moments in time.
             */
            private String keyExpireTime;
            /**
             * humanId, humanName and humanImage are independent fields; nothing here keeps them
             * consistent with each other.
             */
            private String humanId;
            private String humanImage;
            private String humanName;
            private String centreId;
            /**
             * A flag kept as text, not boolean; writing the literal first in equals avoids a
             * NullPointerException while the field is unset.
             */
            private String isNotInvite;
            private String phone;
            private String personJobId;
            private String personJobName;
            private String personIndustry;
            /**
             * Pay is text as well; Integer.parseInt("6000") gives 6000, and an empty string makes
             * it throw NumberFormatException.
             */
            private String personPayStart;
            private String timingTime;
            /**
             * Elements of this List<?> can only be read as Object, and only null can be added
             * through it.
             */
            private List<?> listJobperNewsInfoVO;
            /**
             * Holds a String and triggers nothing; getUpdate and setUpdate only read and write it.
             */
            private String update;
            private String centerAudition;
            private String serverDate;

            public String getKeyId() {
                return keyId;
            }

            public void setKeyId(String keyId) {
                this.keyId = keyId;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getKeyCommission() {
                return keyCommission;
            }

            public void setKeyCommission(String keyCommission) {
                this.keyCommission = keyCommission;
            }

            public String getKeyInvite() {
                return keyInvite;
            }

            public void setKeyInvite(String keyInvite) {
                this.keyInvite = keyInvite;
            }

            public String getKeyExpireTime() {
                return keyExpireTime;
            }

            public void setKeyExpireTime(String keyExpireTime) {
                this.keyExpireTime = keyExpireTime;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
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

            public String getCentreId() {
                return centreId;
            }

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }

            public String getIsNotInvite() {
                return isNotInvite;
            }

            public void setIsNotInvite(String isNotInvite) {
                this.isNotInvite = isNotInvite;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPersonJobId() {
                return personJobId;
            }

            public void setPersonJobId(String personJobId) {
                this.personJobId = personJobId;
            }

            public String getPersonJobName() {
                return personJobName;
            }

            public void setPersonJobName(String personJobName) {
                this.personJobName = personJobName;
            }

            public String getPersonIndustry() {
                return personIndustry;
            }

            public void setPersonIndustry(String personIndustry) {
                this.personIndustry = personIndustry;
            }

            public String getPersonPayStart() {
                return personPayStart;
            }

            public void setPersonPayStart(String personPayStart) {
                this.personPayStart = personPayStart;
            }

            public String getTimingTime() {
                return timingTime;
            }

            public void setTimingTime(String timingTime) {
                this.timingTime = timingTime;
            }

            public List<?> getListJobperNewsInfoVO() {
                return listJobperNewsInfoVO;
            }

            public void setListJobperNewsInfoVO(List<?> listJobperNewsInfoVO) {
                this.listJobperNewsInfoVO = listJobperNewsInfoVO;
            }

            public String getUpdate() {
                return update;
            }

            public void setUpdate(String update) {
                this.update = update;
            }

            public String getCenterAudition() {
                return centerAudition;
            }

            public void setCenterAudition(String centerAudition) {
                this.centerAudition = centerAudition;
            }

            public String getServerDate() {
                return serverDate;
            }

            public void setServerDate(String serverDate) {
                this.serverDate = serverDate;
            }
        }
    }
}
