/*
 * encode posts key "p" to a relative path with post flag true and parses EncodeResponseBean.
 * getToken posts key "param" to the shared process address with false and parses GetTokenResponse.
 * Both listeners receive a failure as a message plus an Exception built from that same message, so
 * the handler's integer error code never reaches the caller.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.EncodeResponseBean;
import com.obradex.vdisk.bean.GetTokenResponse;
import com.obradex.vdisk.model.impl.ILoginModel;
import com.loopj.android.http.RequestParams;

public class LoginModel implements ILoginModel {

	public interface OnLoginListener {

		void onSuccess(EncodeResponseBean result);

		void onFailure(String msg, Exception e);

	}

	public interface OnGetTokenListener {

		void onSuccess(GetTokenResponse result);

		void onFailure(String msg, Exception e);

	}

	@Override
	public void encode(String param, Context context,
			final OnLoginListener listener) {
		RequestParams params = new RequestParams();
		params.add("p", param);
		APPRestClient.post(context, "api/customer/encode.do", params, true,
				new APPResponseHandler<EncodeResponseBean>(
						EncodeResponseBean.class, context, false) {

					@Override
					public void onSuccess(EncodeResponseBean result) {
						listener.onSuccess(result);
					}

					@Override
					public void onFailure(int errorCode,
							String errorMsg) {
						// The Exception is only constructed, never thrown. Its message equals
						// errorMsg, and its stack trace points at this callback, not at where the
						// failure arose.
						listener.onFailure(errorMsg, new Exception(errorMsg));
					}

					@Override
					public void onFinish() {

					}

				});
	}

	@Override
	public void getToken(String param, Context context,
			final OnGetTokenListener listerer) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<GetTokenResponse>(GetTokenResponse.class, context, false) {

					@Override
					public void onSuccess(GetTokenResponse result) {
						listerer.onSuccess(result);
					}

					@Override
					public void onFailure(int errorCode,
							String errorMsg) {
						// Same conversion as in encode: errorCode is discarded, and only the
						// message reaches the listener, twice.
						listerer.onFailure(errorMsg, new Exception(errorMsg));
					}

					@Override
					public void onFinish() {

					}

				});
	}

}
