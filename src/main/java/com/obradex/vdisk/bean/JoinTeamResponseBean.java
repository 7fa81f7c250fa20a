package com.obradex.vdisk.bean;

/**
 * Reply of dealPlan/addTeam and appBuy/updateOrder.do; it carries only code and msg.
 */
public class JoinTeamResponseBean {

    /**
     * Both endpoints share this class, so success shows only through code.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
