/*
 * Callbacks through which agent screen data arrives: a customer response bean, a single QyAgent
 * record, the agent list and the banner entries.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.AgentListResponseBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.MyCustomerResponseBean;
import com.obradex.vdisk.bean.QyAgentResponseBean;

import java.util.List;

public interface IAgentView {
    void myCustomer(MyCustomerResponseBean myCustomerResponseBean);

    void qyAgent(QyAgentResponseBean.QyAgent qyAgent);

    void getAgentList(List<AgentListResponseBean.AgentListBean> list);

    void getBanner(List<BannerResponseBean.BannerInfo> list);
}
