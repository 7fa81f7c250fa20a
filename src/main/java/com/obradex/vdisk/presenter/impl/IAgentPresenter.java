/*
 * Declares four agent-screen calls, three of which take a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface IAgentPresenter {

    void agentList();

    void myCustomer(String token);

    void qyAgent(String token);

    void getBanner(String token,String type);
}
