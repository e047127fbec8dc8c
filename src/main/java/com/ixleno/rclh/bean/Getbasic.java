/*
 * Holds a numeric state, a message and a list of skill entries. Each entry carries id, name,
 * skillType, the string cbcbcb, the flag is, and a list of child entries that hold only an id.
 * Nothing here checks or derives any value, so every list may be null when absent.
 */
package com.ixleno.rclh.bean;

import java.util.List;

/** Skills of a job with their levels; cbcbcb is the level picked (0-3), "is" the selection. */
public class Getbasic {

    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String skillType;
        /**
         * Kept as a string and null until set, so callers parse or compare it themselves.
         */
        private String cbcbcb;
        /**
         * Starts false until set, and is read through getIs.
         */
        private boolean is;
        /**
         * Child list of entries that carry nothing but an id; may be null.
         */
        private List<ListSkillBean> listSkill;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkillType() {
            return skillType;
        }

        public void setSkillType(String skillType) {
            this.skillType = skillType;
        }

        public String getCbcbcb() {
            return cbcbcb;
        }

        public void setCbcbcb(String cbcbcb) {
            this.cbcbcb = cbcbcb;
        }

        public boolean getIs() {
            return is;
        }

        public void setIs(boolean is) {
            this.is = is;
        }

        public List<ListSkillBean> getListSkill() {
            return listSkill;
        }

        public void setListSkill(List<ListSkillBean> listSkill) {
            this.listSkill = listSkill;
        }

        /**
         * Child entry whose only field is its id.
         */
        public static class ListSkillBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
