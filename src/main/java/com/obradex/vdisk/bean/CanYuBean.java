/*
 * Plain holder of seven Strings, each with a getter and a setter. Nothing validates or formats
 * them, so price and last-week figures are stored exactly as the caller supplies them.
 */
package com.obradex.vdisk.bean;

/**
 * All fields start null. Since no constructor takes arguments, a caller fills an instance through
 * the setters, and any setter left uncalled leaves its getter returning null.
 */
public class CanYuBean {
    private String tvPlan;
    private String tvName;
    private String tvPrice;
    private String tvMingE;
    private String tvLastWeekShouYi;
    private String tvLastWeekGood;
    private String tvLastWeekPrice;

    public String getTvPlan() {
        return tvPlan;
    }

    public void setTvPlan(String tvPlan) {
        this.tvPlan = tvPlan;
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public String getTvPrice() {
        return tvPrice;
    }

    public void setTvPrice(String tvPrice) {
        this.tvPrice = tvPrice;
    }

    public String getTvMingE() {
        return tvMingE;
    }

    public void setTvMingE(String tvMingE) {
        this.tvMingE = tvMingE;
    }

    public String getTvLastWeekShouYi() {
        return tvLastWeekShouYi;
    }

    public void setTvLastWeekShouYi(String tvLastWeekShouYi) {
        this.tvLastWeekShouYi = tvLastWeekShouYi;
    }

    public String getTvLastWeekGood() {
        return tvLastWeekGood;
    }

    public void setTvLastWeekGood(String tvLastWeekGood) {
        this.tvLastWeekGood = tvLastWeekGood;
    }

    public String getTvLastWeekPrice() {
        return tvLastWeekPrice;
    }

    public void setTvLastWeekPrice(String tvLastWeekPrice) {
        this.tvLastWeekPrice = tvLastWeekPrice;
    }
}
