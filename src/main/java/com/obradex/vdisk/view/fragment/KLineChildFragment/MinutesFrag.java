/*
 * Minute line chart; newInstance stores the previous close so the base class draws the reference
 * line.
 */
package com.obradex.vdisk.view.fragment.KLineChildFragment;

/** 分时图（详情页） */
public class MinutesFrag extends BaseKLineFrag {

    public MinutesFrag() {
        super(MINUTES);
    }

    public static MinutesFrag newInstance(String close) {
        return withClose(new MinutesFrag(), close);
    }
}
