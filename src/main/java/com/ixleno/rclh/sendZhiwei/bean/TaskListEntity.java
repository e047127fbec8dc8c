package com.ixleno.rclh.sendZhiwei.bean;

/** Menu tree of the region pickers. */
public class TaskListEntity {

    public static class LeftMenuEntity {
    }
}
