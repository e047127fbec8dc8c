/*
 * Models a nested result: an outer object with status fields such as msg, state and humanId, a
 * DataBean holding page and a list of RowsBean records, and per-record fields plus an isSelect
 * flag. The nine outer fields match those in resbean classes such as CountpayRes and PositionList,
 * which differ only in the type held by data. Every class here starts empty through the default
 * constructor and is filled through setters. The only logic is RowsBean.toString, which flattens
 * one record into a single readable line.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

import java.util.List;

public class ShoppingListReq {

    private String msg;
    /**
     * An int, so an unset state reads as 0 rather than null; the String fields start as null.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Declared as Object, so it accepts any value type; readers must check its runtime type before
     * casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * Also Object, with the same casting rule as enterCondition.
     */
    private Object isRelated;
    /**
     * A single DataBean rather than a list; it stays null until setData is called, so
     * getData().getRows() needs a null check.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new ShoppingListReq.DataBean() without an
     * outer instance.
     */
    public static class DataBean {

        private int page;
        /**
         * rows may be null or empty; page is a separate int and is not derived from the list size.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One record in the rows list; it is also static, so records can be built on their own and
         * added through setRows.
         */
        public static class RowsBean {
            /**
             * Read through isSelect() and written through setSelect(boolean), so JavaBeans tools
             * see the property as select, not isSelect; it starts as false.
             */
            private boolean isSelect;
            private String boleId;
            private String boleName;
            private String boleImage;
            private int boleGrade;
            private int librId;
            private String name;
            private int age;
            private int worklife;
            private String eduName;
            private String expectedSalary;
            private int percentage;
            private int id;
            /**
             * commission is text, not a number, so any arithmetic on it requires parsing first.
             */
            private String commission;
            /**
             * Builds one line listing every field, with string values in single quotes and numbers
             * bare; isSelect comes last even though it is declared first. A null string
             * concatenates as the word null, still quoted: boleId null and age 30, with nothing
             * else set, yield RowsBean{boleId='null', ..., age=30, ..., isSelect=false}.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "boleId='" + boleId + '\'' +
                        ", boleName='" + boleName + '\'' +
                        ", boleImage='" + boleImage + '\'' +
                        ", boleGrade=" + boleGrade +
                        ", librId=" + librId +
                        ", name='" + name + '\'' +
                        ", age=" + age +
                        ", worklife=" + worklife +
                        ", eduName='" + eduName + '\'' +
                        ", expectedSalary='" + expectedSalary + '\'' +
                        ", percentage=" + percentage +
                        ", id=" + id +
                        ", commission='" + commission + '\'' +
                        ", isSelect=" + isSelect +
                        '}';
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The parameter is named select while the field is isSelect, so the assignment needs
             * no this qualifier.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getBoleId() {
                return boleId;
            }

            public void setBoleId(String boleId) {
                this.boleId = boleId;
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

            public int getBoleGrade() {
                return boleGrade;
            }

            public void setBoleGrade(int boleGrade) {
                this.boleGrade = boleGrade;
            }

            public int getLibrId() {
                return librId;
            }

            public void setLibrId(int librId) {
                this.librId = librId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getWorklife() {
                return worklife;
            }

            public void setWorklife(int worklife) {
                this.worklife = worklife;
            }

            public String getEduName() {
                return eduName;
            }

            public void setEduName(String eduName) {
                this.eduName = eduName;
            }

            public String getExpectedSalary() {
                return expectedSalary;
            }

            public void setExpectedSalary(String expectedSalary) {
                this.expectedSalary = expectedSalary;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }
        }
    }
}
