/*
 * Holds only the three-value network type enum.
 */
package com.obradex.vdisk.net;

/**
 * 网络工具
 */
public class NetWorkUtil {

    /**
     * 网络类型
     */
    public enum NetType {
        WIFI, MOBILE, NONE
    }
}
