package com.obradex.vdisk.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 视频容器尺寸：全屏宽度，高度按宽高比计算
 */
public class VideoLayoutParams {

    /**
     * Full screen width, height by the w:h ratio, e.g. 16:9 on a 1080-pixel width gives 607.
     * The caller adds the view to a RelativeLayout.
     */
    public static ViewGroup.LayoutParams computeContainerSize(Context context, int w, int h) {
        int width = ScreenUtils.getScreenWidth(context);
        // A w of 0 throws ArithmeticException; the height truncates, 1080 * 9 / 16 = 607.
        return new RelativeLayout.LayoutParams(width, width * h / w);
    }
}
