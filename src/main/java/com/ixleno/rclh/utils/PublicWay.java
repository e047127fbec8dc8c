package com.ixleno.rclh.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Screens of the job and account flows register here on creation. */
public class PublicWay {

    public static List<Activity> activityList = new ArrayList<>();
}
