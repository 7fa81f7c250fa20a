/*
 * Base IAd that keeps the context passed at construction and the listener; init and getAdData are
 * empty no-ops that subclasses override.
 */
package com.lecloud.sdk.api.ad.letv;

import android.content.Context;

import com.lecloud.sdk.api.ad.IAd;
import com.lecloud.sdk.api.ad.IAdContext;
import com.lecloud.sdk.listener.AdListener;

public class BaseAd implements IAd {

	private IAdContext adContext;
	/**
	 * Null until setAdListener runs; subclasses call it directly to report ad events.
	 */
	public AdListener adListener;
	
	public BaseAd(IAdContext vContext) {
		this.adContext = vContext;
	}
	@Override
	public void init(Context context) {
	}

	@Override
	public void getAdData() {
	}

	@Override
	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

}
