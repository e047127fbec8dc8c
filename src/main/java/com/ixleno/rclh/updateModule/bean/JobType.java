/*
 * Plain holder for one filter choice. It keeps a label, an optional id and a ticked flag that can
 * be read with isSelect and changed with setSelect.
 */
package com.ixleno.rclh.updateModule.bean;

/** A choice in a filter list: its text, optional id and whether it is ticked. */
public class JobType {

    private String text;
    private String id;
    private boolean select;

    /**
     * Leaves id null, so a caller that reads getId must handle choices built this way.
     */
    public JobType(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public JobType(String text, String id, boolean select) {
        this.text = text;
        this.id = id;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
