/*
 * Mutable holder of one message's title, author, creation time and url; each is a String that
 * stays null until its setter is called.
 */
package com.ixleno.rclh.updateModule.bean;

/** A system message. */
public class RecordBean {

    private String title;
    private String createUser;
    /**
     * createTime is kept as text exactly as it was set; nothing here parses or formats it.
     */
    private String createTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
