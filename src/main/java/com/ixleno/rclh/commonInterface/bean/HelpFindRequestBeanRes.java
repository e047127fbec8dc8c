package com.ixleno.rclh.commonInterface.bean;

/** The help-request list under its callers' name; LookingHelpBeanRes holds the same answer. */
public class HelpFindRequestBeanRes extends LookingHelpBeanRes {
}
