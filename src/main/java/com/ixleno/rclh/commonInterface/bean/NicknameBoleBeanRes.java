package com.ixleno.rclh.commonInterface.bean;

/** The bole news list under the name its first callers use; NicknameBoleBeanResV2 holds it. */
public class NicknameBoleBeanRes extends NicknameBoleBeanResV2 {
}
