package com.lecloud.sdk.listener;

import android.os.Bundle;

/**
 * 广告接口
 */
public interface AdListener {

	/**
	 * 广告事件监听返回
	 * @param type 事件信息
	 * @param extra 事件参数
	 */
	void onAdEvent(int type, Bundle extra);
	
	/**
	 * 获取广告播放器当前播放时间
	 */
    int getCurADPlayerCurTime();
}
