package com.obradex.vdisk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line points behind a chart; MyCombinedChart reads the highlighted point by index.
 */
public class DataParse {

    /**
     * The list starts empty and is never replaced. The getter therefore never returns null, and it
     * hands out this same list for callers to fill.
     */
    private List<KLineBean> kLineDatas = new ArrayList<>();

    public List<KLineBean> getKLineDatas() {
        return kLineDatas;
    }
}
