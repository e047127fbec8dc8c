package com.ixleno.rclh.zhaopin.bean;

/** A project entry of a matched resume. */
public class ResumeProjectExperience {
}
