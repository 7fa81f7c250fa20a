/*
 * Receives the response bean that results from a push setting change.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.SetPushResponseBean;

public interface IPushSetView {
    void setPush(SetPushResponseBean setPushResponseBean);
}
