package com.obradex.vdisk.bean;

/**
 * base/getArea: no pid = provinces, pid = cities, pid + cid = districts. Sent as JSON, so the field names are the request keys.
 */
public class GetAreaRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    /**
     * Leave both pid and cid unset for provinces. A cid without a pid is not one of the three
     * query forms listed above.
     */
    private String pid;
    private String cid;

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

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
