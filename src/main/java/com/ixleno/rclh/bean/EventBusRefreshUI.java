/*
 * Carries a refresh flag string together with either a RecruitFragmentBeanRes.DataBean or a
 * message string, depending on which constructor is used. Each constructor sets the flag and at
 * most one of the other two fields, and the rest stay null until a setter fills them.
 */
package com.ixleno.rclh.bean;

public class EventBusRefreshUI {

    private String refreshFlag;
    private RecruitFragmentBeanRes.DataBean eventBusData;
    private String msg;

    public EventBusRefreshUI(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public EventBusRefreshUI(String refreshFlag, RecruitFragmentBeanRes.DataBean eventBusData) {
        this.refreshFlag = refreshFlag;
        this.eventBusData = eventBusData;
    }

    /**
     * Overload resolution picks between this constructor and the DataBean one by the static type
     * of the second argument, so passing a bare null literal is ambiguous and does not compile.
     */
    public EventBusRefreshUI(String refreshFlag, String msg) {
        this.refreshFlag = refreshFlag;
        this.msg = msg;
    }

    public String getRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }


    public RecruitFragmentBeanRes.DataBean getEventBusData() {
        return eventBusData;
    }

    public void setEventBusData(RecruitFragmentBeanRes.DataBean eventBusData) {
        this.eventBusData = eventBusData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
