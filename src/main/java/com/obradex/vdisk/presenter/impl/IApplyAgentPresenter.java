package com.obradex.vdisk.presenter.impl;

/**
 * 申请代理: fetch the user's bound cards, and submit the application.
 */
public interface IApplyAgentPresenter {
    void getCardList(String uid);

    void addAgent(String uid, String realName, String identityZmz, String identityFmz,
                  String orgCode, String identityCard, String cardBindId,
                  String grlwfwxy, String grcns, String token);
}
