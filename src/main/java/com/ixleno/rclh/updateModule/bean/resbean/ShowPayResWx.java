/*
 * Bean of a human id, a money string and a ShowPay list, set only through its one constructor and
 * with no accessors here.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

import java.util.ArrayList;

public class ShowPayResWx {
    private String humanId;
    private String money;
    private ArrayList<ShowPay> shoppingIdList;

    public ShowPayResWx(String humanId, String money, ArrayList<ShowPay> shoppingIdList) {
        this.humanId = humanId;
        this.money = money;
        this.shoppingIdList = shoppingIdList;
    }
}
