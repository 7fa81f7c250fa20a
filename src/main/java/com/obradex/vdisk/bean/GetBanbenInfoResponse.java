/*
 * Holds the Gson-decoded update answer, with the update kind and the package address under data.
 */
package com.obradex.vdisk.bean;

/**
 * base/getBanbenInfo reply.
 */
public class GetBanbenInfoResponse {

    private String code;
    private String msg;
    private GetBanbenInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GetBanbenInfo getData() {
        return data;
    }

    /**
     * Both values are strings, so type is compared as text such as "3", not as a number.
     */
    public static class GetBanbenInfo {
        private String type; // 1 无更新 2 可选更新 3 强制更新
        private String newdown; // 安装包地址

        public String getType() {
            return type;
        }

        public String getNewdown() {
            return newdown;
        }
    }
}
