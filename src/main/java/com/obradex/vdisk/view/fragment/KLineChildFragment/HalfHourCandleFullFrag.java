/*
 * The 30 period candle chart for the full-screen page, built exactly like the detail one.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 30分钟K线（全屏页） */
public class HalfHourCandleFullFrag extends BaseKLineFrag {

    public HalfHourCandleFullFrag() {
        super("30");
    }

    public static HalfHourCandleFullFrag newInstance() {
        return new HalfHourCandleFullFrag();
    }
}
