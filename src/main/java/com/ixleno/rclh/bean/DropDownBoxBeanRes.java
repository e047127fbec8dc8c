/*
 * Option lists of id and name pairs under data.content; of builds one from a picker's SchoolingRes
 * list so both sources can be searched the same way.
 */
package com.ixleno.rclh.bean;

import java.util.ArrayList;
import java.util.List;

/** Drop-down options (salary, education, work years): name and id. */
public class DropDownBoxBeanRes {

    private DataBean data;

    /** The options of a picker's list (SchoolingRes), for the name-to-id lookups. */
    public static DropDownBoxBeanRes of(List<SchoolingRes.DataBean> list) {
        // Fields are set directly, which the nested classes' private fields allow inside this one
        // top-level class; the result's data and content are never null.
        DropDownBoxBeanRes res = new DropDownBoxBeanRes();
        res.data = new DataBean();
        res.data.content = new ArrayList<>();
        // Copies id and name in list order: two items give two options in that order, an empty
        // list gives an empty content, and a null list throws NullPointerException here.
        for (SchoolingRes.DataBean item : list) {
            DataBean.ContentBean option = new DataBean.ContentBean();
            option.id = item.getId();
            option.name = item.getName();
            res.data.content.add(option);
        }
        return res;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String id;
            private String name;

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
        }
    }
}
