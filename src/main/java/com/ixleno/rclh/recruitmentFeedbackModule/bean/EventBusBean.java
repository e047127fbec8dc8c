/*
 * Carries a refresh flag, a tab position and a text through the event bus, with plain getters and
 * setters. The two-argument constructor leaves position at Java's default 0, so a receiver reading
 * it gets the first tab unless setPosition is called.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.bean;

/** Posted after a candidate is handled so the feedback tabs reload; position is the tab it concerns. */
public class EventBusBean {

    private boolean refresh;
    private int position;
    private String text;

    public EventBusBean(boolean refresh, String text) {
        this.refresh = refresh;
        this.text = text;
    }

    public EventBusBean(boolean refresh, int position, String text) {
        this.refresh = refresh;
        this.position = position;
        this.text = text;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
