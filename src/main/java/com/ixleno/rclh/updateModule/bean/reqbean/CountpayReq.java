/*
 * Groups an int type with two strings, payStar and payEnd. The only constructor sets all three,
 * and it stores them exactly as given, without parsing or checks.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class CountpayReq {

    private int type;
    /**
     * Stored as raw text; no format, and no ordering against payEnd, is checked here.
     */
    private String payStar;
    private String payEnd;

    public CountpayReq(int type, String payStar, String payEnd) {
        this.type = type;
        this.payStar = payStar;
        this.payEnd = payEnd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPayStar() {
        return payStar;
    }

    public void setPayStar(String payStar) {
        this.payStar = payStar;
    }

    public String getPayEnd() {
        return payEnd;
    }

    public void setPayEnd(String payEnd) {
        this.payEnd = payEnd;
    }
}
