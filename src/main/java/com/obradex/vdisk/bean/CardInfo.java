/*
 * Read-only record of one card as Strings: owner id, card name and number, province and city, bank
 * and branch, creation time, image, mid and status. GetBindCardResponseBean and
 * GetCardListResponseBean both use it.
 */
package com.obradex.vdisk.bean;

public class CardInfo {

    private String id;
    private String userid;
    private String cardname;
    private String cardnum;
    private String province;
    private String city;
    private String bankname;
    private String subbranch;
    private String createtime;
    private String cardimg;
    private String mid;
    private String status;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getCardname() {
        return cardname;
    }

    /**
     * The number is a String, so leading zeros and long digit runs survive unchanged. The getter
     * returns it unmasked.
     */
    public String getCardnum() {
        return cardnum;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getBankname() {
        return bankname;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCardimg() {
        return cardimg;
    }

    public String getMid() {
        return mid;
    }

    public String getStatus() {
        return status;
    }
}
