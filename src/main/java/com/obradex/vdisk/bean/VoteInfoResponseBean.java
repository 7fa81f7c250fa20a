/*
 * Holds a vote-information reply: a code, a message and a VoteInfo carrying a user type and the
 * values duo and kong, all as strings. Getters only, so fields read null until filled.
 */
package com.obradex.vdisk.bean;

/**
 * 投票信息 返回值
 */
public class VoteInfoResponseBean {
    private String code;
    private String msg;
    private VoteInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public VoteInfo getData() {
        return data;
    }

    public class VoteInfo {
        private String userType;
        private String duo;
        private String kong;

        public String getDuo() {
            return duo;
        }

        public String getKong() {
            return kong;
        }

        public String getUserType() {
            return userType;
        }
    }
}
