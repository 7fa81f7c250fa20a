/*
 * One bar: date text with public float open, close, high, low and vol.
 */
package com.obradex.vdisk.bean;

public class KLineBean {
    public String date;
    public float open;
    public float close;
    public float high;
    public float low;
    public float vol;


}
