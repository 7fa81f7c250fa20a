/*
 * The 60 period candle chart; the shared base class requests and draws its data.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 60分钟K线（详情页） */
public class HourCandleFrag extends BaseKLineFrag {

    public HourCandleFrag() {
        super("60");
    }

    public static HourCandleFrag newInstance() {
        return new HourCandleFrag();
    }
}
