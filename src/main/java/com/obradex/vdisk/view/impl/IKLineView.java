/*
 * Receives minute data or a KLine array response, with a single failure callback that carries no
 * details.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.KLineResponseBean;
import com.obradex.vdisk.db.MinuteResponseBean;

public interface IKLineView {
    void getKLine(MinuteResponseBean minuteResponseBean);

    void getKLineArray(KLineResponseBean kLineResponseBean);

    void getKLineFaile();
}
