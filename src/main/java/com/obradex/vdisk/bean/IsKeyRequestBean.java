package com.obradex.vdisk.bean;

/**
 * chat/isKey. Sent as JSON, so the field names are the request keys.
 */
public class IsKeyRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    /**
     * content is the text that chat/isKey checks. The text to send comes back in
     * IsKeyResponseBean.data.
     */
    private String content;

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

    public void setContent(String content) {
        this.content = content;
    }
}
