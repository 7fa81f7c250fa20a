package com.obradex.vdisk.bean;

/**
 * Request with the common fields plus uid (getBindCardList, noticeNum, voteinfo, teamlist, mySubscribe). Sent as JSON, so the field names are the request keys.
 */
public class GetCardListRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    /**
     * uid is the only key beyond the common four for every endpoint listed above.
     */
    private String uid;

    public void setC(String c) {
        this.c = c;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
