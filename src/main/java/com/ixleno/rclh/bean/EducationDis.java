package com.ixleno.rclh.bean;

import java.util.List;

/**
 * Evaluation labels of the skill list (SchoolingRes) as the anonymous evaluation reads them: the
 * content is the answer's own items, so "is" marks the ones picked on screen and the grid, which
 * draws the same items, shows them picked.
 */
public class EducationDis {

    private String state;
    private String msg;
    private DataBean data;

    public EducationDis(SchoolingRes res) {
        state = String.valueOf(res.getState());
        msg = res.getMsg();
        data = new DataBean();
        data.setContent(res.getData());
    }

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

        private List<SchoolingRes.DataBean> content;

        public List<SchoolingRes.DataBean> getContent() {
            return content;
        }

        public void setContent(List<SchoolingRes.DataBean> content) {
            this.content = content;
        }
    }
}
