/*
 * Sends plan and team requests (plan details, order list, answer submission, pin, leave team and
 * join team), each posting key "param" to the shared process address. All six methods pass false
 * to the handler and override onFinish with an empty body. Four of the listeners take the same
 * AddAgentResponseBean, and their success methods are named onSuccess, onSuccess1, onSuccess2 and
 * onSuccess3. With that naming, one class can implement all four and still tell which request
 * succeeded. Every listener declares the same onFailure(int, String), however, so such a class
 * receives all failures in one method.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.MyPlanResponseBean;
import com.obradex.vdisk.bean.OrderListResponseBean;
import com.obradex.vdisk.model.impl.IMyPlanModel;
import com.loopj.android.http.RequestParams;

/**
 * 参赛方案
 */
public class MyPlanModel implements IMyPlanModel {

	/**
	 * Receives the plan details parsed as MyPlanResponseBean, produced only by teaminfo.
	 */
	public interface OnMyPlanListener {

		void onSuccess(MyPlanResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	public interface OnOrderistener {

		void onSuccess(OrderListResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	public interface OnToQuestionListener {

		void onSuccess(AddAgentResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	/**
	 * Had this used onSuccess(AddAgentResponseBean) like OnToQuestionListener, a class
	 * implementing both would have a single method for the two results. The numbered names avoid
	 * that.
	 */
	public interface OnAddTopListener {

		void onSuccess1(AddAgentResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	public interface OnOutTeamListener {

		void onSuccess2(AddAgentResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	public interface OnAddTeamListener {

		void onSuccess3(AddAgentResponseBean result);

		void onFailure(int msg, String errorMsg);

	}
	/**
	 * 我的方案
	 */
	@Override
	public void teaminfo(String param, Context context,
			final OnMyPlanListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// The reply is parsed into MyPlanResponseBean and passed on whole, with no check of its
		// fields.
		APPRestClient.post(context,"http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<MyPlanResponseBean>(
						MyPlanResponseBean.class, context, false) {

					@Override
					public void onSuccess(MyPlanResponseBean result) {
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
	 * 订单列表
	 */
	@Override
	public void getOrderList(String param, Context context,
			final OnOrderistener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// Order list request. The reply is read as OrderListResponseBean and reaches
		// OnOrderistener.onSuccess.
		APPRestClient.post(context,"http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<OrderListResponseBean>(
						OrderListResponseBean.class, context, false) {
					
					@Override
					public void onSuccess(OrderListResponseBean result) {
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
	 * 提交答题
	 */
	@Override
	public void toQuestion(String param, Context context,
			final OnToQuestionListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// Same request and bean as HomeModel.toQuestion, but it passes false, not true, to the
		// handler and reports to this class's OnToQuestionListener.
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<AddAgentResponseBean>(
						AddAgentResponseBean.class, context, false) {

					@Override
					public void onSuccess(AddAgentResponseBean result) {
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
	 * 置顶投注
	 */
	@Override
	public void addTop(String param, Context context,
			final OnAddTopListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// Success goes to onSuccess1, the name that identifies a pin result to a listener
		// implementing several of these interfaces.
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<AddAgentResponseBean>(
						AddAgentResponseBean.class, context, false) {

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
	/**
	 * 退出
	 */
	@Override
	public void outTeam(String param, Context context,
			final OnOutTeamListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// Leave-team success goes to onSuccess2. A failure still lands in the shared onFailure
		// with the handler's code and message.
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<AddAgentResponseBean>(
						AddAgentResponseBean.class, context, false) {

					@Override
					public void onSuccess(AddAgentResponseBean result) {
						listener.onSuccess2(result);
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
	 * 加入
	 */
	@Override
	public void addTeam(String param, Context context,
			final OnAddTeamListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		// Join-team success goes to onSuccess3, which completes the numbering used by the
		// AddAgentResponseBean listeners.
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<AddAgentResponseBean>(
						AddAgentResponseBean.class, context, false) {

					@Override
					public void onSuccess(AddAgentResponseBean result) {
						listener.onSuccess3(result);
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
