package com.obradex.vdisk.bean;

/**
 * One row of the landscape quote list: the live quote plus the day's open, previous close, high and low.
 */
public class MarkerLandBean {

    private String productName;
    private String nowPrice;
    private String fudu;
    private String fuduNum;
    private String type; // 1 涨
    /**
     * The values are all kept as the text received; nothing in this class parses or checks them,
     * the prices included.
     */
    private String OPEN;
    private String PRECLOSE;
    private String HIGH;
    private String LOW;

    public String getProductName() {
        return productName;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getFudu() {
        return fudu;
    }

    public String getFuduNum() {
        return fuduNum;
    }

    public String getType() {
        return type;
    }

    public String getOPEN() {
        return OPEN;
    }

    public String getPRECLOSE() {
        return PRECLOSE;
    }

    public String getHIGH() {
        return HIGH;
    }

    public String getLOW() {
        return LOW;
    }
}
