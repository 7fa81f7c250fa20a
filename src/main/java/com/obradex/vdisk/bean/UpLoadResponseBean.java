package com.obradex.vdisk.bean;

/**
 * base/upload reply; ret_url is the address of the stored image.
 */
public class UpLoadResponseBean {

    private String code;
    private String msg;
    private UpLoad data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This is null when the reply has no data, so check it before calling getRet_url.
     */
    public UpLoad getData() {
        return data;
    }

    public static class UpLoad {
        private String ret_url;

        public String getRet_url() {
            return ret_url;
        }
    }
}
