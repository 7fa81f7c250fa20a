package com.obradex.vdisk.bean;

/**
 * Reply read as an int result: the balance for queryBalancesByWid.do, the agent state for isAgent.do.
 */
public class IsAgentResponseBean {

    private String code;
    private String msg;
    /**
     * result is an int. A missing result gives 0, and a quoted whole number is accepted. A
     * fractional or non-numeric value fails the whole parse.
     */
    private int result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }
}
