/*
 * Declares six void calls, each taking a string Url, a Context and its own listener type nested in
 * MyPlanModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.MyPlanModel;

public interface IMyPlanModel {

    void teaminfo(String Url, Context context, MyPlanModel.OnMyPlanListener onListener);

    void toQuestion(String Url, Context context, MyPlanModel.OnToQuestionListener onListener);

    /**
     * 加入小队
     */
    void addTeam(String Url, Context context, MyPlanModel.OnAddTeamListener onListener);

    /**
     * outTeam takes OnOutTeamListener, separate from the OnAddTeamListener that addTeam takes, so
     * joining and leaving outcomes reach different callbacks.
     */
    void outTeam(String Url, Context context, MyPlanModel.OnOutTeamListener onListener);

    /**
     * 订单
     */
    void getOrderList(String Url, Context context, MyPlanModel.OnOrderistener onListener);

    /**
     * 置顶
     */
    void addTop(String Url, Context context, MyPlanModel.OnAddTopListener onListener);
}
