/*
 * Collects the parameters for changing an order's upper and lower limits, plus the session token.
 * There are setters but no getters, so the shown code only writes these fields; unset ones stay
 * null.
 */
package com.obradex.vdisk.bean;

/**
 * 修改订单 请求参数
 */
public class UpdateOrderRequestBean {
	private String token;
	private String orderId; // 订单Id
	private String toplimit; // 最高比例
	private String bottomlimit; // 最低比例

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setToplimit(String toplimit) {
		this.toplimit = toplimit;
	}

	public void setBottomlimit(String bottomlimit) {
		this.bottomlimit = bottomlimit;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
