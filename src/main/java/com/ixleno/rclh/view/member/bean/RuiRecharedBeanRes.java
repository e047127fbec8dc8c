/*
 * Holds the three display strings of one recharge cell, all supplied together by the only
 * constructor and changeable later through setters. Any of them may be passed as null, since
 * nothing is checked.
 */
package com.ixleno.rclh.view.member.bean;

public class RuiRecharedBeanRes {
    private String first_charge;
    private String big_juan;
    private String small_juan;

    public RuiRecharedBeanRes(String first_charge, String big_juan, String small_juan) {
        this.first_charge = first_charge;
        this.big_juan = big_juan;
        this.small_juan = small_juan;
    }

    public String getFirst_charge() {
        return first_charge;
    }

    public void setFirst_charge(String first_charge) {
        this.first_charge = first_charge;
    }

    public String getBig_juan() {
        return big_juan;
    }

    public void setBig_juan(String big_juan) {
        this.big_juan = big_juan;
    }

    public String getSmall_juan() {
        return small_juan;
    }

    public void setSmall_juan(String small_juan) {
        this.small_juan = small_juan;
    }
}
