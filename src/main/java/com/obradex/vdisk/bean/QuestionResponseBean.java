package com.obradex.vdisk.bean;

/**
 * Reply that carries only code and msg.
 */
public class QuestionResponseBean {

    /**
     * code is a String, so compare it as text, not as a number.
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
