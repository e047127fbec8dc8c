/*
 * One invoiceable order: its type description, its creation time as text, and its price.
 */
package com.ixleno.rclh.invoice;

public class DataBean {

    private String typeDesc;
    private String createTime;
    /**
     * Held as a double, unlike the two text fields beside it.
     */
    private double price;

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
