/*
 * Posts a single join-team request: the param string goes under key "param" to the shared process
 * address, the reply is parsed into JoinTeamResponseBean with handler flag true, and both outcomes
 * are forwarded to an OnListener.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.JoinTeamResponseBean;
import com.obradex.vdisk.model.impl.IJoinTeamModel;
import com.loopj.android.http.RequestParams;

public class JoinTeamModel implements IJoinTeamModel {

	public interface OnListener {

		void onSuccess(JoinTeamResponseBean result);

		void onFailure(String msg,int error_code);

	}
	@Override
	public void loadData(String param, Context context,
			final OnListener listerer) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context,"http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<JoinTeamResponseBean>(
						JoinTeamResponseBean.class, context,true) {

					@Override
					public void onSuccess(JoinTeamResponseBean result) {
						listerer.onSuccess(result);
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						// The argument order is swapped here. The handler supplies (code,
						// message), but OnListener.onFailure takes (message, code), so
						// implementers get the message first.
						listerer.onFailure(errorMsg, errorCode);
					}

				});
	}

}
