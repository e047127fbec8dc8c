package com.ixleno.rclh.view.company.bean;

import com.previewlibrary.enitity.IThumbViewInfo;

/** A company image to show and preview. */
public class UserViewInfo implements IThumbViewInfo {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
