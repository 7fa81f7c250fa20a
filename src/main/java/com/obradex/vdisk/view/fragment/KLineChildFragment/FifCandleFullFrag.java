/*
 * The 15 period candle chart for the full-screen page, built exactly like the detail one.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 15分钟K线（全屏页） */
public class FifCandleFullFrag extends BaseKLineFrag {

    public FifCandleFullFrag() {
        super("15");
    }

    public static FifCandleFullFrag newInstance() {
        return new FifCandleFullFrag();
    }
}
