/*
 * Declares six plan and team calls, each of which takes a token as its first argument.
 */
package com.obradex.vdisk.presenter.impl;

public interface IMyPlanPresenter {
    /**
     * Paging values such as pageSize are passed as strings, not ints.
     */
    void getOrderList(String token,String type,String productId,String pageSize);
    void toQuestion(String token,String content,String type);
    void addTeam(String token,String teamId,String cdkey);
    void teaminfo(String token,String page,String pageSize);
    void outTeam(String token,String teaminfo);
    void addTop(String token,String message,String teamId);
}
