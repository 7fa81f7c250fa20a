/*
 * Runs two voucher queries: one for detail and one for expired-or-used vouchers. Each posts the
 * caller's "p" string to its own relative app-api path with the flag true and passes the parsed
 * bean, or the failure state and message, to its own listener. Both handlers get true as their
 * final constructor argument.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.OutTimeVoucherResponseBean;
import com.obradex.vdisk.bean.VoucherResponseBean;
import com.obradex.vdisk.model.impl.IVoucherModel;
import com.loopj.android.http.RequestParams;

public class VoucherModel implements IVoucherModel {
	/**
	 * Both listener interfaces in this class name the callback onSuccess. Because the parameter
	 * types differ, one class can implement both as overloads.
	 */
	public interface OnVoucherListener{
		void onSuccess(VoucherResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void voucher(String p,Context context, final OnVoucherListener listener) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		// Same request shape as outTimeVoucher; only the path and the result bean differ.
		APPRestClient.post(context,"app-api/api/appConvertible/querydetail.do",params,true,new APPResponseHandler<VoucherResponseBean>(VoucherResponseBean.class,context,true) {

			@Override
			public void onSuccess(VoucherResponseBean result) {
				listener.onSuccess(result);
			}

			@Override
			public void onFailure(int state, String msg) {
				listener.onFailure(state, msg);
			}

			@Override
			public void onFinish() {

			}
		});	
	}
	public interface OnOutVoucherListener{
		void onSuccess(OutTimeVoucherResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void outTimeVoucher(String p, Context context, final OnOutVoucherListener listener) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		// The reply is parsed as OutTimeVoucherResponseBean and passed to the listener unchanged.
		APPRestClient.post(context,"app-api/api/appConvertible/queryOutTimeAndUsedetailList.do",params,true,new APPResponseHandler<OutTimeVoucherResponseBean>(OutTimeVoucherResponseBean.class,context,true) {
			@Override
			public void onSuccess(OutTimeVoucherResponseBean result) {
				listener.onSuccess(result);
			}

			@Override
			public void onFailure(int state, String msg) {
				listener.onFailure(state, msg);
			}

			@Override
			public void onFinish() {

			}
		});
		
	}
}
