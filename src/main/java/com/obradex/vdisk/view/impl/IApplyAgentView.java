/*
 * Receives the card list, and a signal that addAgent has completed.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.CardInfo;

import java.util.List;

public interface IApplyAgentView {
    void getCardList(List<CardInfo> list);

    void addAgent();
}
