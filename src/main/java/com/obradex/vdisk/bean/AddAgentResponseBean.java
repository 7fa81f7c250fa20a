/*
 * Read-only code and msg of a response; with no setters, both stay null unless filled
 * reflectively.
 */
package com.obradex.vdisk.bean;

public class AddAgentResponseBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
