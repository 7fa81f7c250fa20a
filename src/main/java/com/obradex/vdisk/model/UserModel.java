/*
 * Wraps five user-related server calls. Each builds a one-field RequestParams from the caller's
 * string and hands it to APPRestClient.post with a typed APPResponseHandler, which parses the
 * reply into a bean. Success or failure then goes to a listener interface declared beside the
 * method, so results arrive through callbacks rather than return values. The first three calls
 * send the key "p" to relative app-api paths with the flag true. The last two send "param" to one
 * absolute process URL with the flag false. No fields are kept, so each call stands alone.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.bean.VoucherNumResponseBean;
import com.obradex.vdisk.model.impl.IUserModel;
import com.loopj.android.http.RequestParams;

public class UserModel implements IUserModel {
	/**
	 * Callbacks for isAgent; a failure carries the state code and message that the handler
	 * reports.
	 */
	public interface OnAgentListener{
		void onSuccess(IsAgentResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void isAgent(String p,Context context,final OnAgentListener listener) {
		RequestParams params = new RequestParams();
		// This single field is the whole request body, so any encoding of the caller's data must
		// happen before this method is called.
		params.add("p",p);
		// The class argument tells the handler which bean to build from the response. The last
		// constructor argument is false here but true for voucherNum and updataUserInfo.
		APPRestClient.post(context,"app-api/api/appAgent/isAgent.do",params,true,new APPResponseHandler<IsAgentResponseBean>(IsAgentResponseBean.class,context,false) {

			@Override
			public void onSuccess(IsAgentResponseBean result) {
				listener.onSuccess(result);
			}

			@Override
			public void onFailure(int state, String msg) {
				listener.onFailure(state, msg);
			}

			// Empty: nothing extra runs when the request ends, whatever the outcome.
			@Override
			public void onFinish() {

			}
		});		
	}

	public interface OnBalanceListener{
		/**
		 * Each interface here numbers its success method (onSuccess1 to onSuccess4), so one class
		 * can implement several of these listeners. All of them share the same onFailure(int,
		 * String) signature, so such a class gets a single failure method for all of them.
		 */
		void onSuccess1(BalanceResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void balance(String p,Context context, final OnBalanceListener listener) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		APPRestClient.post(context,"app-api/api/appUser/queryBalancesByWid.do",params,true,new APPResponseHandler<BalanceResponseBean>(BalanceResponseBean.class,context,false) {

			@Override
			public void onSuccess(BalanceResponseBean result) {
				listener.onSuccess1(result);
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

	public interface OnVoucherNumListener{
		void onSuccess2(VoucherNumResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void voucherNum(String p,Context context, final OnVoucherNumListener listener) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		APPRestClient.post(context,"app-api/api/appConvertible/queryCounts.do",params,true,new APPResponseHandler<VoucherNumResponseBean>(VoucherNumResponseBean.class,context,true) {

			@Override
			public void onSuccess(VoucherNumResponseBean result) {
				listener.onSuccess2(result);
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

	public interface OnNoticeNumListener{
		/**
		 * Receives the unwrapped NoticeNum payload, not the whole response bean.
		 */
		void onSuccess3(NoticeNumResponseBean.NoticeNum result);
		void onFailure(int state, String msg);
	}

	@Override
	public void noticeNum(String param,Context context, final OnNoticeNumListener listener) {
		RequestParams params = new RequestParams();
		params.add("param",param);
		// This uses a full URL and the flag false, unlike the app-api calls. It shares the
		// endpoint with updataUserInfo, so the two requests differ only in the content of "param".
		APPRestClient.post(context,"https://app.api-server.example/api/api/process",params,false,new APPResponseHandler<NoticeNumResponseBean>(NoticeNumResponseBean.class,context,false) {
			@Override
			public void onSuccess(NoticeNumResponseBean result) {
				// getData() strips the response envelope before the listener sees it.
				listener.onSuccess3(result.getData());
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
	public interface UpdateNameListener{
		/**
		 * The success type is the shared AddAgentResponseBean, the same bean withdraw and dovote
		 * use.
		 */
		void onSuccess4(AddAgentResponseBean result);
		void onFailure(int state, String msg);
	}
	@Override
	public void updataUserInfo(String param,Context context,final UpdateNameListener listener){
		RequestParams params = new RequestParams();
		params.add("param",param);
		APPRestClient.post(context,"https://app.api-server.example/api/api/process",params,false,new APPResponseHandler<AddAgentResponseBean>(
				AddAgentResponseBean.class,context,true) {
			@Override
			public void onSuccess(AddAgentResponseBean result) {
				listener.onSuccess4(result);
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
