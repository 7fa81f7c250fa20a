/*
 * The 15 period candle chart; the shared base class requests and draws its data.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 15分钟K线（详情页） */
public class FifCandleFrag extends BaseKLineFrag {

    public FifCandleFrag() {
        super("15");
    }

    public static FifCandleFrag newInstance() {
        return new FifCandleFrag();
    }
}
