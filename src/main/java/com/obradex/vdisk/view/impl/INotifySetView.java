/*
 * Receives the RemindBean that results from setting a reminder.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.SetRemindResponseBean;

public interface INotifySetView {
    void setRemind(SetRemindResponseBean.RemindBean remindBean);
}
