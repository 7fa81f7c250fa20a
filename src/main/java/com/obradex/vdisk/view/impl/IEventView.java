/*
 * Lets an event loader toggle progress, hand over Events entries, or report a failure message.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.EventsListResponseBean;

import java.util.List;

public interface IEventView {
    void showProgress();

    void addData(List<EventsListResponseBean.Events> list);

    void hideProgress();

    void showLoadFailMsg(String message);
}
