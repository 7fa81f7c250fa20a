/*
 * The 60 period candle chart for the full-screen page, built exactly like the detail one.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 60分钟K线（全屏页） */
public class HourCandleFullFrag extends BaseKLineFrag {

    public HourCandleFullFrag() {
        super("60");
    }

    public static HourCandleFullFrag newInstance() {
        return new HourCandleFullFrag();
    }
}
