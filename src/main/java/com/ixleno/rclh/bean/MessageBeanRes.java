/*
 * Carries one push message as four string fields with plain getters and setters and no checks or
 * conversion, so any field never set stays null and callers must allow for that.
 */
package com.ixleno.rclh.bean;

/** Push message: state is the kind, stateType/typeId say where it leads. */
public class MessageBeanRes {

    private String state;
    private String stateType;
    private String typeId;
    private String content;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateType() {
        return stateType;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
