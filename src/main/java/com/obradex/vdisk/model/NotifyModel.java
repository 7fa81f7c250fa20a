/*
 * Fetches the notice list and the notice count, each posting key "param" to the shared process
 * address and forwarding the result to its own listener. notifyList parses NoticeListResponseBean
 * and passes it whole, with handler flag true. notifyNum parses NoticeNumResponseBean with flag
 * false and passes on only its data part. The success callbacks are named onSuccess and
 * onSuccess1, while both onFailure signatures match, so a shared implementer sees one failure
 * method for both.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.NoticeListResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.model.impl.INotifyModel;
import com.loopj.android.http.RequestParams;

public class NotifyModel implements INotifyModel {

	public interface OnNotifyListener {


		void onSuccess(NoticeListResponseBean result);


		void onFailure(int msg, String errorMsg);

	}
	public interface OnNotifyNumListener {
		
		
		void onSuccess1(NoticeNumResponseBean.NoticeNum data);
		
		
		void onFailure(int msg, String errorMsg);

	}
	/**
	 * 通知列表
	 */
	@Override
	public void notifyList(String param, Context context,
			final OnNotifyListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// Passes true to the handler, unlike notifyNum. Both methods override onFinish with an
		// empty body.
		APPRestClient.post(context,"http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<NoticeListResponseBean>(
						NoticeListResponseBean.class, context,true) {

					@Override
					public void onSuccess(NoticeListResponseBean result) {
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
	/**
	 * 通知数量
	 */
	@Override
	public void notifyNum(String param, Context context,
			final OnNotifyNumListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context,"http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<NoticeNumResponseBean>(
						NoticeNumResponseBean.class, context, false) {
					
					@Override
					public void onSuccess(NoticeNumResponseBean result) {
						// As in HomeModel.noticeNum, only getData() is handed on. The listener
						// receives a NoticeNum, which is null if the bean holds none.
						listener.onSuccess1(result.getData());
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
