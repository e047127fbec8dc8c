/*
 * Holds the server's reply after a custom skill is added: a numeric state, a message, and the
 * saved skill under data.
 */
package com.ixleno.rclh.bean;

/** Answer of adding a custom skill: the saved skill. */
public class AddSkillBasicReq {

    /**
     * Nothing here assigns a default, so unless setState runs the state reads 0.
     */
    private int state;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data stays null when never set; skillId, name and type are all kept as text, type included,
     * so callers compare it as a string.
     */
    public static class DataBean {

        private String skillId;
        private String name;
        private String type;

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
    }
}
