/*
 * Holds a card-binding reply: a code, a message and a single CardBindInfo record, not a list, with
 * six String values read through getters.
 */
package com.obradex.vdisk.bean;

public class QueryCardBindResponseBean {

    private String code;
    private String msg;
    /**
     * Null until filled. With no setters anywhere in this class, values only come from outside
     * code writing the private fields.
     */
    private CardBindInfo result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CardBindInfo getResult() {
        return result;
    }

    public class CardBindInfo{
        private String cardName;
        private String cardNum;
        private String province;
        private String city;
        private String bankName;//银行全称
        private String subBranch;//所在支行

        public String getCardName() {
            return cardName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getBankName() {
            return bankName;
        }

        public String getSubBranch() {
            return subBranch;
        }
    }

}
