/*
 * Receives the ScheduResponseBean that holds the program list.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.ScheduResponseBean;

public interface IScheduView {
    void programList(ScheduResponseBean scheduResponseBean);
}
