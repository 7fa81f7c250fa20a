/*
 * Holds one bank withdrawal request sent with a token: the amount in txMoney, the bank, branch,
 * province and city, the card number, the account and a code. All are Strings stored unchanged, so
 * amount and card-number formats are not checked here; fields left unset stay null.
 */
package com.obradex.vdisk.bean;

/**
 * newWithdraw/userWithdrawRequest.do. Sent as JSON, so the field names are the request keys.
 */
public class WithdrawRequestBean {

    private String token;
    private String txMoney;
    private String province;
    private String city;
    private String bank;
    private String subBank;
    private String cardNo;
    private String account;
    private String code;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTxMoney(String txMoney) {
        this.txMoney = txMoney;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setSubBank(String subBank) {
        this.subBank = subBank;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
