package com.obradex.vdisk.bean;

/**
 * Cache row for ChannelDaoInface.addCache.
 */
public class ChannelItem {
}
