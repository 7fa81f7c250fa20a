/*
 * Bind-card response whose data holds only cid. getData returns null when unfilled, so check it
 * before calling getCid.
 */
package com.obradex.vdisk.bean;

public class BindCardResponseBean {

    private String code;
    private String msg;
    private BindCard data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BindCard getData() {
        return data;
    }

    public class BindCard {

        private String cid;

        public String getCid() {
            return cid;
        }
    }
}
