/*
 * Holds three plain values passed along with a refresh: a flag, a refresh code and an
 * onCountChanged number, each read and written through getters and setters that do no checking.
 */
package com.ixleno.rclh.view.hiring.ui;

/**
 * 通用的刷新eb  是否刷新 刷新页码
 */
public class CommonRefreshEb {
    private boolean isHasRefresh;
    private int refreshCode;
    private int onCountChanged;

    /**
     * All fields keep their defaults, false and 0, until set.
     */
    public CommonRefreshEb() {
    }

    /**
     * Leaves onCountChanged at 0, so a receiver cannot tell it apart from an explicit zero.
     */
    public CommonRefreshEb(boolean isHasRefresh, int refreshCode) {
        this.isHasRefresh = isHasRefresh;
        this.refreshCode = refreshCode;
    }

    public CommonRefreshEb(boolean isHasRefresh, int refreshCode, int onCountChanged) {
        this.isHasRefresh = isHasRefresh;
        this.refreshCode = refreshCode;
        this.onCountChanged = onCountChanged;
    }

    public boolean isHasRefresh() {
        return isHasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        isHasRefresh = hasRefresh;
    }

    public int getRefreshCode() {
        return refreshCode;
    }

    public void setRefreshCode(int refreshCode) {
        this.refreshCode = refreshCode;
    }

    public int getOnCountChanged() {
        return onCountChanged;
    }

    public void setOnCountChanged(int onCountChanged) {
        this.onCountChanged = onCountChanged;
    }
}
