/*
 * Two-field request, me and mid, set via setters; both start null.
 */
package com.obradex.vdisk.bean;

public class GetCodeRequestBean {

    private String me;
    private String mid;

    public void setMe(String me) {
        this.me = me;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
