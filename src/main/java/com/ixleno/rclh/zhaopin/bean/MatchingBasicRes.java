/*
 * Bundles query values that can be set only through the constructor. The class has no getters or
 * setters, so its own methods never expose or change the fields after construction. The three
 * lists are kept by reference, so later changes the caller makes to them still show through.
 */
package com.ixleno.rclh.zhaopin.bean;

import java.util.ArrayList;

public class MatchingBasicRes {

    public MatchingBasicRes(int current, String humanId, String jobWanfedId, int size, ArrayList<String> age, ArrayList<String> eduId, int regionId, ArrayList<String> worklife) {
        this.current = current;
        this.humanId = humanId;
        this.jobWanfedId = jobWanfedId;

        this.size = size;
        this.age = age;
        this.eduId = eduId;
        this.regionId = regionId;
        this.worklife = worklife;
    }

    private int current;
    private String humanId;
    private String jobWanfedId;
    private int size;

    private ArrayList<String> age;
    private ArrayList<String> eduId;
    private int regionId;
    private ArrayList<String> worklife;

}
