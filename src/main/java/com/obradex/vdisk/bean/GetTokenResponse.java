/*
 * Holds the Gson-decoded user reply: code and msg at the top level, and under data the uid, token,
 * mobile, nickname, avatar and user_style.
 */
package com.obradex.vdisk.bean;

/**
 * Wp/getUserInfo reply: the user that the login screen stores in the preferences.
 */
public class GetTokenResponse {

    private String code;
    private String msg;
    private GetToken data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GetToken getData() {
        return data;
    }

    public static class GetToken {
        private String uid;
        /**
         * At start-up, MyApplication treats the user as logged in when a non-empty token is stored
         * in the preferences.
         */
        private String token;
        private String mobile;
        private String nicename;
        private String userpic;
        private String user_style; // 10 老师 9 班主任

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNicename() {
            return nicename;
        }

        public String getUserpic() {
            return userpic;
        }

        public String getUser_style() {
            return user_style;
        }
    }
}
