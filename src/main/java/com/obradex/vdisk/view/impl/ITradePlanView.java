/*
 * Receives the list of TeamInfo entries from PlanBean.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.PlanBean;

import java.util.List;

public interface ITradePlanView {
    void teamlist(List<PlanBean.TeamListBean.TeamInfo> list);
}
