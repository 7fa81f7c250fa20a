package com.obradex.vdisk.bean;

import android.graphics.Color;

/**
 * Holds one point of a minute-level price line; fields are public and set directly.
 */
public class MinutesBean {
	public String time;//时间
	/**
	 * Starts as NaN, not zero, so a point with no average price can be told apart from a real
	 * zero.
	 */
	public float avprice=Float.NaN;//均价
	public float price;//价格
	public float cjnum;//成交量
	public float per;//涨幅百分比
	public float cha;//涨跌
	public float total;//总持仓量
	
	/**
	 * Defaults to black until a caller assigns a color.
	 */
	public int color=Color.BLACK;
}
