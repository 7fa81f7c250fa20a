/*
 * Queries the account balance and the funds log, each with key "p" and post flag true on its own
 * relative path. balance parses BalanceResponseBean with handler flag false, and queryOrderLogList
 * parses OrderLogResponseBean with flag true. Both forward the parsed bean or the handler's code
 * and message to their listener unchanged.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.OrderLogResponseBean;
import com.obradex.vdisk.model.impl.IOrderLogModel;
import com.loopj.android.http.RequestParams;

public class OrderLogModel implements IOrderLogModel {

	public interface OnBalanceInfoListener {


		void onSuccess(BalanceResponseBean result);


		void onFailure(int msg, String errorMsg);

	}

	@Override
	public void balance(String param, Context context,
			final OnBalanceInfoListener listener) {
		RequestParams params = new RequestParams();
		params.add("p", param);
		// Posts to a different path from queryOrderLogList, so the two requests are told apart by
		// address, not by the content of the param string.
		APPRestClient.post(context, "app-api/api/appUser/queryBalancesByWid.do",
				params, true, new APPResponseHandler<BalanceResponseBean>(
						BalanceResponseBean.class, context, false) {

					@Override
					public void onSuccess(BalanceResponseBean result) {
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
	
	public interface OnOrderLogListener {


		void onSuccess(OrderLogResponseBean result);


		/**
		 * Named onFailure1, unlike OnBalanceInfoListener.onFailure, so a class implementing both
		 * listeners can tell which request failed. The two onSuccess methods take different bean
		 * types and so stay separate overloads.
		 */
		void onFailure1(int msg, String errorMsg);

	}

	@Override
	public void queryOrderLogList(String param, Context context,
			final OnOrderLogListener listener) {
		RequestParams params = new RequestParams();
		params.add("p", param);
		APPRestClient.post(context, "app-api/api/tradingFundsLog/queryOrderLogList.do",
				params, true, new APPResponseHandler<OrderLogResponseBean>(
						OrderLogResponseBean.class, context,true) {
					
					@Override
					public void onSuccess(OrderLogResponseBean result) {
						listener.onSuccess(result);
					}
					
					@Override
					public void onFailure(int errorCode, String errorMsg) {
						// The failure is routed to onFailure1, keeping log-list errors apart from
						// balance errors for a shared implementer.
						listener.onFailure1(errorCode, errorMsg);
					}
					
					@Override
					public void onFinish() {
						
					}
					
				});
	}

}
