/*
 * Holds one item made of jobWanfedId, jobName and an isSelect flag, all given to the only
 * constructor; the flag can be changed later through setSelect.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

public class PositionListTwo {

    private String jobWanfedId;
    private String jobName;
    private boolean isSelect;

    public PositionListTwo(String jobWanfedId, String jobName, boolean isSelect) {
        this.jobWanfedId = jobWanfedId;
        this.jobName = jobName;
        this.isSelect = isSelect;
    }

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * Bean-style boolean accessors make the property name select, while the field itself is
     * isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
