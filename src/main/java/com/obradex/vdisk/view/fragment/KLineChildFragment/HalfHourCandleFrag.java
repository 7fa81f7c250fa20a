/*
 * The 30 period candle chart; the shared base class requests and draws its data for it.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 30分钟K线（详情页） */
public class HalfHourCandleFrag extends BaseKLineFrag {

    public HalfHourCandleFrag() {
        super("30");
    }

    public static HalfHourCandleFrag newInstance() {
        return new HalfHourCandleFrag();
    }
}
