package com.obradex.vdisk.bean;

/**
 * chat/isKey reply; data is the text to send to the room.
 */
public class IsKeyResponseBean {

    private String code;
    private String msg;
    /**
     * data is null when the reply has no data key.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
