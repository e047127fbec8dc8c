/*
 * Response bean grouping a human id, an optional commission string, a list of ShowPay entries and
 * an int pay type, all set only through its constructors.
 */
package com.ixleno.rclh.updateModule.bean.resbean;

import java.util.ArrayList;

public class ShowPayRes {
    private String humanId;
    private String payCommission;//佣金
    private ArrayList<ShowPay> shoppingIdList;
    private int payType;

    /**
     * Leaves payCommission null and payType at 0, so callers of this form send neither value.
     */
    public ShowPayRes(String humanId, ArrayList<ShowPay> shoppingIdList) {
        this.humanId = humanId;
        this.shoppingIdList = shoppingIdList;
    }

    public ShowPayRes(String humanId, String payCommission, ArrayList<ShowPay> shoppingIdList,int payType) {
        this.humanId = humanId;
        this.payCommission = payCommission;
        this.shoppingIdList = shoppingIdList;
        this.payType = payType;
    }
}
