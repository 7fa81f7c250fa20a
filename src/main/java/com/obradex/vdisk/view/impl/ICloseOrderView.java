/*
 * Signals, without data, an order detail query and a completed close.
 */
package com.obradex.vdisk.view.impl;

public interface ICloseOrderView {
    void queryOrderDetail();// 查询订单详情
    void closeOrder();// 平仓成功
}
