package com.ixleno.rclh.updateModule.bean.resbean;

/** A cart entry to pay or delete, by its id. */
public class ShowPay {

    private int shoppingId;

    public ShowPay(int shoppingId) {
        this.shoppingId = shoppingId;
    }

    public int getShoppingId() {
        return shoppingId;
    }

    public void setShoppingId(int shoppingId) {
        this.shoppingId = shoppingId;
    }
}
