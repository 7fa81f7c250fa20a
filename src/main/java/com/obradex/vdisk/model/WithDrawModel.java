/*
 * Groups calls around withdrawal. Submitting a withdrawal, reading the balance, requesting a code
 * and checking card binding each post the caller's "p" to a relative app-api path with the flag
 * true. Each call has its own listener, which receives the parsed bean or the failure state and
 * message. One further method sends "param" to the absolute process URL instead. The class keeps
 * no fields, so the calls share no state, and the caller decides any ordering between them.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.EventsListResponseBean;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.model.impl.IWithDrawModel;
import com.loopj.android.http.RequestParams;

public class WithDrawModel implements IWithDrawModel {

	/**
	 * The submission result comes back as the shared AddAgentResponseBean.
	 */
	public interface OnWithdrawListener{
		void onSuccess(AddAgentResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void withdraw(String p, Context context, final OnWithdrawListener listerer) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		// The final handler argument is false, as for every app-api call in this class. There is
		// no onFinish override, so the base handler's version applies.
		APPRestClient.post(context,"app-api/api/newWithdraw/userWithdrawRequest.do",params,true,new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class,context,false) {
			@Override
			public void onSuccess(AddAgentResponseBean result) {
				listerer.onSuccess(result);
			}

			@Override
			public void onFailure(int state, String msg) {
				listerer.onFailure(state, msg);
			}

		});		
	}


	/**
	 * This interface is also the listener type of addUserWithdraw.
	 */
	public interface OnBalanceListener{
		void onSuccess(BalanceResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void balance(String p,Context context, final OnBalanceListener listener) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		APPRestClient.post(context,"app-api/api/appUser/queryBalancesByWid.do",params,true,new APPResponseHandler<BalanceResponseBean>(BalanceResponseBean.class,context,false) {

			@Override
			public void onSuccess(BalanceResponseBean result) {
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

	public interface OnGetCodeListener{
		/**
		 * The success callback is named onSuccess1, so implementers must supply that exact name.
		 */
		void onSuccess1(AddAgentResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void getCode(String p, Context context, final OnGetCodeListener listerer) {

		RequestParams params = new RequestParams();
		params.add("p",p);
		APPRestClient.post(context,"app-api/api/code/getCodeNew.do",params,true,new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class,context,false) {
			@Override
			public void onSuccess(AddAgentResponseBean result) {
				listerer.onSuccess1(result);
			}

			@Override
			public void onFailure(int state, String msg) {
				listerer.onFailure(state, msg);
			}

		});
	}


	public interface OnQueryCardBindListener{
		void onSuccess(QueryCardBindResponseBean result);
		void onFailure(int state, String msg);
	}

	@Override
	public void QueryCardBind(String p, Context context, final OnQueryCardBindListener listerer) {
		RequestParams params = new RequestParams();
		params.add("p",p);
		// The parsed QueryCardBindResponseBean goes to the listener without change; onFinish is
		// left to the base handler.
		APPRestClient.post(context,"app-api/api/appCardBind/queryCardBind.do",params,true,new APPResponseHandler<QueryCardBindResponseBean>(QueryCardBindResponseBean.class,context,false) {
			@Override
			public void onSuccess(QueryCardBindResponseBean result) {
				listerer.onSuccess(result);
			}

			@Override
			public void onFailure(int state, String msg) {
				listerer.onFailure(state, msg);
			}

		});	
	}

	@Override
	public void addUserWithdraw(String param, Context context, final OnBalanceListener listener) {
		RequestParams params = new RequestParams();
		params.add("param",param);
		APPRestClient.post(context,"https://app.api-server.example/api/api/process",params,false,new APPResponseHandler<EventsListResponseBean>(EventsListResponseBean.class,context,true) {
			@Override
			public void onSuccess(EventsListResponseBean result) {

			}

			@Override
			public void onFailure(int state, String msg) {

			}

			@Override
			public void onFinish() {

			}
		});
	}
}
