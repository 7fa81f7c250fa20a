/*
 * Minute line chart for the full-screen page; newInstance stores the previous close for the
 * reference line.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 分时图（全屏页） */
public class MinutesFullFrag extends BaseKLineFrag {

    public MinutesFullFrag() {
        super(MINUTES);
    }

    public static MinutesFullFrag newInstance(String close) {
        return withClose(new MinutesFullFrag(), close);
    }
}
