package com.obradex.vdisk.net;

/**
 * 网络连接状态的观察者基类
 */
public class NetChangeObserver {

    /**
     * 连接
     */
    public void onConnect(NetWorkUtil.NetType type) {
    }

    /**
     * 断开
     */
    public void onDisConnect() {
    }
}
