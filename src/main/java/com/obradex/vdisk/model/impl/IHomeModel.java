/*
 * Declares six void calls, each taking a string Url, a Context and a distinct listener type nested
 * in HomeModel, so results for the different calls never share a callback type.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.HomeModel;

public interface IHomeModel {

    void apkUpdate(String Url, Context context, HomeModel.OnAppUpdateListener onListener);

    /**
     * 获取banner图片
     */
    void getBanner(String Url, Context context, HomeModel.OnBannerListener onListener);
    /**
     *获取未读信息
     */
    void noticeNum(String Url, Context context, HomeModel.OnNoticeListener onListener);
    void teamlist(String Url, Context context, HomeModel.OnTeamListener onListener);

    void toQuestion(String Url, Context context, HomeModel.OnToQuestionListener onListener);

    void voteInfo(String Url, Context context, HomeModel.OnvoteInfoListener onListener);


}
