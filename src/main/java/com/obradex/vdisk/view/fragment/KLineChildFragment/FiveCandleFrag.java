/*
 * The 5 period candle chart; the shared base class requests and draws its data.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 5分钟K线（详情页） */
public class FiveCandleFrag extends BaseKLineFrag {

    public FiveCandleFrag() {
        super("5");
    }

    public static FiveCandleFrag newInstance() {
        return new FiveCandleFrag();
    }
}
