package com.obradex.vdisk.bean;

/**
 * One entry of the scrolling announcement (ADTextView): text with an optional leading label and link.
 */
public class AdTextBean {

    private String front;
    private String text;
    private String url;

    /**
     * There are no setters, so the three values are fixed once the object is built. Nothing here
     * checks front or url for null.
     */
    public AdTextBean(String front, String text, String url) {
        this.front = front;
        this.text = text;
        this.url = url;
    }

    public String getFront() {
        return front;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
