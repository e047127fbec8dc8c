/*
 * Models a response whose payload is a list of entries, each with its own string fields and one
 * nested WanfedBoleHelpListVOBean holding nineteen further fields. Data flows top-down:
 * GenerQuickBeanRes holds a DataBean, the DataBean holds the List of ContentBean, and each
 * ContentBean holds one WanfedBoleHelpListVOBean. Every level is a plain mutable holder with no
 * logic, no validation and no defaults. Any level, the list itself or any field can therefore be
 * null, and readers must check each step of the chain.
 */
package com.ixleno.rclh.view.message.bean;

import java.util.List;

public class GenerQuickBeanRes {

    private String msg;
    private String state;
    /**
     * Null until setData runs; getData().getContent() would then throw NullPointerException, so
     * check the outer level first.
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
         * The getter returns this exact list and the setter stores the caller's list, so adding to
         * or clearing either one changes what this bean reports. A null list throws when iterated,
         * while an empty one just gives zero passes.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Static nested type, created as new GenerQuickBeanRes.DataBean.ContentBean() with no
         * enclosing instance needed.
         */
        public static class ContentBean {

            /**
             * Identifiers are Strings, so compare them with equals; == checks object identity and
             * can fail for equal text.
             */
            private String boleId;
            private String boleHelpId;
            private String boleName;
            private String boleImage;
            private String boleGrade;
            private String boleScore;
            /**
             * One nested object per entry rather than a list; it stays null unless set, so guard
             * before reading its fields.
             */
            private WanfedBoleHelpListVOBean wanfedBoleHelpListVO;

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getBoleHelpId() {
                return boleHelpId;
            }

            public void setBoleHelpId(String boleHelpId) {
                this.boleHelpId = boleHelpId;
            }

            public String getBoleName() {
                return boleName;
            }

            public void setBoleName(String boleName) {
                this.boleName = boleName;
            }

            public String getBoleImage() {
                return boleImage;
            }

            public void setBoleImage(String boleImage) {
                this.boleImage = boleImage;
            }

            public String getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(String boleGrade) {
                this.boleGrade = boleGrade;
            }

            public String getBoleScore() {
                return boleScore;
            }

            public void setBoleScore(String boleScore) {
                this.boleScore = boleScore;
            }

            public WanfedBoleHelpListVOBean getWanfedBoleHelpListVO() {
                return wanfedBoleHelpListVO;
            }

            public void setWanfedBoleHelpListVO(WanfedBoleHelpListVOBean wanfedBoleHelpListVO) {
                this.wanfedBoleHelpListVO = wanfedBoleHelpListVO;
            }

            /**
             * Holds eighteen String fields and one wildcard List, each exposed through a getter
             * and setter pair that adds no behaviour.
             */
            public static class WanfedBoleHelpListVOBean {

                private String boleHelpListId;
                private String jobWanfedId;
                private String keyId;
                private String keyCommission;
                private String keyInvite;
                /**
                 * The times here (keyExpireTime, timingTime, serverDate) are bare Strings with no
                 * format fixed by this class. String.compareTo orders them character by character,
                 * so any time comparison belongs after parsing them into date values.
                 */
                private String keyExpireTime;
                private String status;
                /**
                 * Both commission and keyCommission are text. Parsing with new BigDecimal("12.50")
                 * keeps the value exactly as 12.50, while a non-numeric string makes that
                 * constructor throw NumberFormatException.
                 */
                private String commission;
                private String timingTime;
                private String phone;
                private String diplomaName;
                private String name;
                private String workYearName;
                /**
                 * This boleName is separate from the one on ContentBean; setting either leaves the
                 * other unchanged, so the two can disagree.
                 */
                private String boleName;
                /**
                 * With List<?>, elements can only be read as Object, and nothing except null can
                 * be added through this reference. The setter accepts a list of any element type.
                 */
                private List<?> listJobperNewsInfoVO;
                private String sex;
                /**
                 * Age is text too; Integer.parseInt("30") yields 30, but an empty or absent value
                 * has to be handled before parsing.
                 */
                private String age;
                private String filePath;
                private String serverDate;

                /**
                 * The serverDate accessors come first although the field is declared last; the
                 * order of methods has no effect on behaviour.
                 */
                public String getServerDate() {
                    return serverDate;
                }

                public void setServerDate(String serverDate) {
                    this.serverDate = serverDate;
                }

                public String getBoleHelpListId() {
                    return boleHelpListId;
                }

                public void setBoleHelpListId(String boleHelpListId) {
                    this.boleHelpListId = boleHelpListId;
                }

                public String getJobWanfedId() {
                    return jobWanfedId;
                }

                public void setJobWanfedId(String jobWanfedId) {
                    this.jobWanfedId = jobWanfedId;
                }

                public String getKeyId() {
                    return keyId;
                }

                public void setKeyId(String keyId) {
                    this.keyId = keyId;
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

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCommission() {
                    return commission;
                }

                public void setCommission(String commission) {
                    this.commission = commission;
                }

                public String getTimingTime() {
                    return timingTime;
                }

                public void setTimingTime(String timingTime) {
                    this.timingTime = timingTime;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getDiplomaName() {
                    return diplomaName;
                }

                public void setDiplomaName(String diplomaName) {
                    this.diplomaName = diplomaName;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getWorkYearName() {
                    return workYearName;
                }

                public void setWorkYearName(String workYearName) {
                    this.workYearName = workYearName;
                }

                public String getBoleName() {
                    return boleName;
                }

                public void setBoleName(String boleName) {
                    this.boleName = boleName;
                }

                public List<?> getListJobperNewsInfoVO() {
                    return listJobperNewsInfoVO;
                }

                public void setListJobperNewsInfoVO(List<?> listJobperNewsInfoVO) {
                    this.listJobperNewsInfoVO = listJobperNewsInfoVO;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public String getAge() {
                    return age;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
                }
            }
        }
    }
}
