/*
 * Holds a reply with cmd, msg and state strings whose data is one page: a pageNumber plus a list
 * of ContentBean rows. Each row holds string fields on centre, bole identity, grade and score, and
 * one WanfedBoleHelpListVOBean with a person's details, status and timing strings and an untyped
 * list. All three nested classes are static, so plain new creates each without an enclosing
 * instance. Every accessor only stores or returns its field, so reading
 * getData().getContent().get(0).getWanfedBoleHelpListVO() needs a null check at each step.
 */
package com.ixleno.rclh.commonInterface.bean;

import com.ixleno.rclh.base.BaseModel;

import java.util.List;

/**
 * Extends BaseModel, inheriting whatever it declares, and adds only cmd, msg, state and data.
 */
public class LookingHelpBeanRes extends BaseModel {

    private String cmd;
    private String msg;
    /**
     * A String state, as in BoleDetailsBeanRes, rather than the int used by ComplaintRsp.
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
     * A static nested class, created with new LookingHelpBeanRes.DataBean(); it needs no
     * LookingHelpBeanRes instance.
     */
    public static class DataBean {
        /**
         * Held as text, so it must be parsed before arithmetic; for example "3" + 1 becomes "31".
         */
        private String pageNumber;
        /**
         * The getter hands back this exact list, not a copy, so changes made by a caller are
         * visible through this bean.
         */
        private List<ContentBean> content;

        public String getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(String pageNumber) {
            this.pageNumber = pageNumber;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Also static, so rows can be built independently and added to a content list.
         */
        public static class ContentBean {
            private String centreId;
            /**
             * Grade and score are strings, so text ordering differs from numeric ordering:
             * "10".compareTo("9") is negative, which places 10 before 9. Parse them before
             * sorting.
             */
            private String boleGrade;
            private String boleHelpId;
            private String boleId;
            private String boleImage;
            private String boleName;
            private String boleScore;
            /**
             * One nested record per row, null until set.
             */
            private WanfedBoleHelpListVOBean wanfedBoleHelpListVO;

            public String getCentreId() {
                return centreId;
            }

            public void setCentreId(String centreId) {
                this.centreId = centreId;
            }

            public String getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(String boleGrade) {
                this.boleGrade = boleGrade;
            }

            public String getBoleHelpId() {
                return boleHelpId;
            }

            public void setBoleHelpId(String boleHelpId) {
                this.boleHelpId = boleHelpId;
            }

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
            }

            public String getBoleImage() {
                return boleImage;
            }

            public void setBoleImage(String boleImage) {
                this.boleImage = boleImage;
            }

            public String getBoleName() {
                return boleName;
            }

            public void setBoleName(String boleName) {
                this.boleName = boleName;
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
             * Static and nested two levels deep, so it is created as new
             * LookingHelpBeanRes.DataBean.ContentBean.WanfedBoleHelpListVOBean().
             */
            public static class WanfedBoleHelpListVOBean {
                /**
                 * Age is kept as a string and must be parsed before any numeric comparison.
                 */
                private String age;
                private String boleHelpListId;
                /**
                 * This boleName is separate from the boleName on the enclosing ContentBean;
                 * setting one does not update the other.
                 */
                private String boleName;
                /**
                 * Commission is text, so summing several rows needs parsing first, otherwise "5" +
                 * "5" gives "55".
                 */
                private String commission;
                private String diplomaName;
                private String filePath;
                /**
                 * A string id stored as given, with no format check.
                 */
                private String jobWanfedId;
                private String name;
                private String phone;
                /**
                 * serverDate and timingTime are plain strings with no enforced format, so parse
                 * them before comparing times.
                 */
                private String serverDate;
                private String sex;
                /**
                 * Status is free text; no accessor limits the values it can take.
                 */
                private String status;
                private String timingTime;
                private String workYearName;
                /**
                 * A wildcard list whose elements read as Object, unlike the typed list of the same
                 * name in NicknameBoleBeanResV2.
                 */
                private List<?> listJobperNewsInfoVO;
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

                public String getCommission() {
                    return commission;
                }

                public void setCommission(String commission) {
                    this.commission = commission;
                }

                public String getDiplomaName() {
                    return diplomaName;
                }

                public void setDiplomaName(String diplomaName) {
                    this.diplomaName = diplomaName;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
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

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getServerDate() {
                    return serverDate;
                }

                public void setServerDate(String serverDate) {
                    this.serverDate = serverDate;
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

                public String getTimingTime() {
                    return timingTime;
                }

                public void setTimingTime(String timingTime) {
                    this.timingTime = timingTime;
                }

                public String getWorkYearName() {
                    return workYearName;
                }

                public void setWorkYearName(String workYearName) {
                    this.workYearName = workYearName;
                }

                public List<?> getListJobperNewsInfoVO() {
                    return listJobperNewsInfoVO;
                }

                public void setListJobperNewsInfoVO(List<?> listJobperNewsInfoVO) {
                    this.listJobperNewsInfoVO = listJobperNewsInfoVO;
                }
            }
        }
    }
}
