/*
 * Plain mutable holder for one job-list row. Its eight String fields are set either through the
 * no-argument constructor plus setters, or all at once through the eight-argument constructor.
 */
package com.ixleno.rclh.view.hiring.bean;

public class HuntingAndHiringBeanRes {
    /**
     * These names match the TextView fields of the list adapter's ViewHodler, one value per row
     * text.
     */
    private String qzlbzhiwei;
    private String qzlbyaoqiu;
    private String qzlbxinzi;
    private String qzlbshijian;
    /**
     * 要求人数
     */
    private String qzlbyaoqiurenshu;
    /**
     * 工作背景
     */
    private String qzlbgzbg;
    /**
     * 已投递
     */
    private  String yitoudi;
    /**
     * Identifier of the row; it is the eighth and last constructor argument.
     */
    private String huntingHiringId;
    /**
     * Leaves every field null until a setter runs.
     */
    public HuntingAndHiringBeanRes() {
    }

    /**
     * All eight parameters are Strings, so arguments passed in the wrong order still compile and
     * land in the wrong fields. The order is the field order above, with yitoudi and
     * huntingHiringId last.
     */
    public HuntingAndHiringBeanRes(String qzlbzhiwei, String qzlbyaoqiu, String qzlbxinzi, String qzlbshijian, String qzlbyaoqiurenshu, String qzlbgzbg,String yitoudi,String huntingHiringId) {
        this.qzlbzhiwei = qzlbzhiwei;
        this.qzlbyaoqiu = qzlbyaoqiu;
        this.qzlbxinzi = qzlbxinzi;
        this.qzlbshijian = qzlbshijian;
        this.qzlbyaoqiurenshu = qzlbyaoqiurenshu;
        this.qzlbgzbg = qzlbgzbg;
        this.yitoudi=yitoudi;
        this.huntingHiringId=huntingHiringId;
    }
    public String getHuntingHiringId() {
        return huntingHiringId;
    }

    public void setHuntingHiringId(String huntingHiringId) {
        this.huntingHiringId = huntingHiringId;
    }


    public String getQzlbzhiwei() {
        return qzlbzhiwei;
    }

    public void setQzlbzhiwei(String qzlbzhiwei) {
        this.qzlbzhiwei = qzlbzhiwei;
    }

    public String getQzlbyaoqiu() {
        return qzlbyaoqiu;
    }

    public void setQzlbyaoqiu(String qzlbyaoqiu) {
        this.qzlbyaoqiu = qzlbyaoqiu;
    }

    public String getQzlbxinzi() {
        return qzlbxinzi;
    }

    public void setQzlbxinzi(String qzlbxinzi) {
        this.qzlbxinzi = qzlbxinzi;
    }

    public String getQzlbshijian() {
        return qzlbshijian;
    }

    public void setQzlbshijian(String qzlbshijian) {
        this.qzlbshijian = qzlbshijian;
    }

    public String getQzlbyaoqiurenshu() {
        return qzlbyaoqiurenshu;
    }

    public void setQzlbyaoqiurenshu(String qzlbyaoqiurenshu) {
        this.qzlbyaoqiurenshu = qzlbyaoqiurenshu;
    }

    public String getQzlbgzbg() {
        return qzlbgzbg;
    }

    public void setQzlbgzbg(String qzlbgzbg) {
        this.qzlbgzbg = qzlbgzbg;
    }

    public String getYitoudi() {
        return yitoudi;
    }

    public void setYitoudi(String yitoudi) {
        this.yitoudi = yitoudi;
    }
}
