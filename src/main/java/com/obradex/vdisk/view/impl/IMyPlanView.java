/*
 * Feeds the plan screen its order list and team info, and signals, each without data, the outTeam,
 * toQuestion, addTop and addTeam results.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.MyPlanResponseBean;
import com.obradex.vdisk.bean.OrderListResponseBean;

import java.util.List;

public interface IMyPlanView {
    void getOrderList(List<OrderListResponseBean.OrderInfo> list);
    void outTeam();
    void toQuestion();
    void addTop();
    void addTeam();
    void teaminfo(MyPlanResponseBean.TeamInfo teamInfo);
}
