/*
 * Asks one relative path for chart data in two ways. kline reads the reply as MinuteResponseBean,
 * and klineArray reads it as KLineResponseBean. Both put the param string under key "p" and pass
 * true as post's fourth argument, which sets them apart from the models that send key "param" to a
 * full address with false. Each method forwards success and failure unchanged to its own listener
 * type, and both pass true to the handler.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.KLineResponseBean;
import com.obradex.vdisk.db.MinuteResponseBean;
import com.obradex.vdisk.model.impl.IKLineModel;
import com.loopj.android.http.RequestParams;

public class KLineModel implements IKLineModel {

	public interface OnKLineListener {

		void onSuccess(MinuteResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	public interface OnKLineArrayListener {

		void onSuccess(KLineResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	@Override
	public void kline(String param, Context context,
			final OnKLineListener listener) {
		RequestParams params = new RequestParams();
		params.add("p", param);
		// The path and parameter key are identical to klineArray. Only the bean class handed to
		// the handler decides how the reply is parsed, so the caller must pick the method whose
		// bean matches what its param string requests.
		APPRestClient.post(context, "app-api/api/KLine/getNewKLine.do",
				params, true, new APPResponseHandler<MinuteResponseBean>(
						MinuteResponseBean.class, context, true) {

					@Override
					public void onSuccess(MinuteResponseBean result) {
						listener.onSuccess(result);
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						listener.onFailure(errorCode, errorMsg);
					}

					@Override
					public void onFinish() {

					}

				});
	}
	@Override
	public void klineArray(String param, Context context,
			final OnKLineArrayListener listener) {
		RequestParams params = new RequestParams();
		params.add("p", param);
		// Empty onFinish overrides here and in kline replace the handler's own onFinish for these
		// requests.
		APPRestClient.post(context, "app-api/api/KLine/getNewKLine.do",
				params, true, new APPResponseHandler<KLineResponseBean>(
						KLineResponseBean.class, context, true) {
					
					@Override
					public void onSuccess(KLineResponseBean result) {
						listener.onSuccess(result);
					}
					
					@Override
					public void onFailure(int errorCode, String errorMsg) {
						listener.onFailure(errorCode, errorMsg);
					}
					
					@Override
					public void onFinish() {
						
					}
					
				});
	}

}
