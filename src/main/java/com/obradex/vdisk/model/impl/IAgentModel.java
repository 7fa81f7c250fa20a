/*
 * Declares four void methods sharing one shape: a string Url, a Context and a listener type nested
 * in AgentModel, which receives any outcome since nothing is returned.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.AgentModel;

public interface IAgentModel {

    void agentList(String Url, Context context, AgentModel.OnAgentListListener onListener);

    /**
     * 获取banner图片
     */
    void getBanner(String Url, Context context, AgentModel.OnBannerListener onListener);

    void myCustomer(String Url, Context context, AgentModel.OnMyCustomerListener onListener);

    void qyAgent(String Url, Context context, AgentModel.OnQyAgentListener onListener);

}
