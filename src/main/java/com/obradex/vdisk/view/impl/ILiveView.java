/*
 * Delivers the live room list and one room's response bean, and signals, without data, the result
 * of testPwd.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.LiveRoomListResponseBean;
import com.obradex.vdisk.bean.LiveRoomResponseBean;

import java.util.List;

public interface ILiveView {
    void getLiveRoomList(List<LiveRoomListResponseBean.LiveRoomListInfo> list);
    void getLiveRoomInfo(LiveRoomResponseBean liveRoomResponseBean);
    void testPwd();
}
