/*
 * The 5 period candle chart for the full-screen page, built exactly like the detail one.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 5分钟K线（全屏页） */
public class FiveCandleFullFrag extends BaseKLineFrag {

    public FiveCandleFullFrag() {
        super("5");
    }

    public static FiveCandleFullFrag newInstance() {
        return new FiveCandleFullFrag();
    }
}
