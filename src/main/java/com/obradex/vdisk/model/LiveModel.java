/*
 * Sends live-room requests (room details, room list and a password check), each posting key
 * "param" to the shared process address and forwarding the parsed bean to a listener. getRoomInfo
 * passes false to the handler, while getRoomList and testPwd pass true. All three listeners
 * declare the same onFailure(int, String), so a class implementing several of them gets one shared
 * onFailure and cannot tell from the call alone which request failed.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.LiveRoomListResponseBean;
import com.obradex.vdisk.bean.LiveRoomResponseBean;
import com.obradex.vdisk.model.impl.ILiveModel;
import com.loopj.android.http.RequestParams;

public class LiveModel implements ILiveModel {

	public interface OnRoomInfoListener {


		void onSuccess(LiveRoomResponseBean result);


		void onFailure(int msg, String errorMsg);

	}
	/**
	 * The success callback is named onSuccess1 here and in OnLivePwdListener, not onSuccess as in
	 * OnRoomInfoListener.
	 */
	public interface OnRoomListListener {
		
		
		void onSuccess1(LiveRoomListResponseBean result);
		
		
		void onFailure(int msg, String errorMsg);

	}
	public interface OnLivePwdListener {
		
		
		void onSuccess1(AddAgentResponseBean result);
		
		
		void onFailure(int msg, String errorMsg);

	}
	/**
	 * The reply is parsed into LiveRoomResponseBean and forwarded whole, with no check of its
	 * contents.
	 */
	@Override
	public void getRoomInfo(String param, Context context,
			final OnRoomInfoListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process",params, false,
				new APPResponseHandler<LiveRoomResponseBean>(
						LiveRoomResponseBean.class, context, false) {

					@Override
					public void onSuccess(LiveRoomResponseBean result) {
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
	public void getRoomList(String param, Context context,
			final OnRoomListListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process",params, false,
				new APPResponseHandler<LiveRoomListResponseBean>(
						LiveRoomListResponseBean.class, context,true) {
					
					@Override
					public void onSuccess(LiveRoomListResponseBean result) {
						listener.onSuccess1(result);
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
	 * The result of the password check arrives as an AddAgentResponseBean, the same bean HomeModel
	 * and MyPlanModel use for their submit-style calls. Success is reported through onSuccess1, so
	 * the caller must read the outcome from the bean.
	 */
	@Override
	public void testPwd(String param, Context context,
			final OnLivePwdListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process",params, false,
				new APPResponseHandler<AddAgentResponseBean>(
						AddAgentResponseBean.class, context,true) {
					
					@Override
					public void onSuccess(AddAgentResponseBean result) {
						listener.onSuccess1(result);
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
