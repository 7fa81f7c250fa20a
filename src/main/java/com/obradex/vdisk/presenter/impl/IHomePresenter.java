/*
 * Declares six home-screen calls; most of them take a token, while apkUpdate takes a phone type
 * and an ask type instead.
 */
package com.obradex.vdisk.presenter.impl;

public interface IHomePresenter {
    void noticeList(String token);
    void apkUpdate(String phoneType,String askType);
    void voteinfo(String token);
    void toQuestion(String token,String content,String type);
    void teamlist(String token);
    void getBanner(String token,String type);


}
