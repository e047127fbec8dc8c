/*
 * Holds a numeric state, a message and a list of skills, each with skillId, name, a type string
 * and a select flag. The flag is read through isSelect, while SchoolingRes reads its flag through
 * getSelect, so code handling both uses different accessor names.
 */
package com.ixleno.rclh.bean;

import java.io.Serializable;
import java.util.List;

/** Skills of a job function; type "0" is a job skill, "1" a personal one. */
public class SkillBasicReq {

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

    /**
     * Serializable, and every field is a serializable type, so entries can be written with Java
     * serialization.
     */
    public static class DataBean implements Serializable {

        private String skillId;
        private String name;
        /**
         * A string, so comparisons use equals; "0" == type is not reliable.
         */
        private String type;
        /**
         * Starts false; nothing here links it to type or skillId.
         */
        private boolean select;

        public String getSkillId() {
            return skillId;
        }

        public void setSkillId(String skillId) {
            this.skillId = skillId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
