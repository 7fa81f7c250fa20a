/*
 * Receives the list of EssenceInfo entries once they are loaded.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.EssenceResponseBean;

import java.util.List;

public interface IEssenceView {
    void getEssenceList(List<EssenceResponseBean.EssenceInfo> list);
}
