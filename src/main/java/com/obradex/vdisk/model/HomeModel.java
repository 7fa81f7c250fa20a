/*
 * Sends the home screen's requests (banner, notice count, vote info, team list, answer submission
 * and version check) and hands each parsed reply to a caller-supplied listener. Every method
 * follows the same path: it wraps one string under the form key "param", posts it through
 * APPRestClient to the same process address with false as the fourth argument, and lets an
 * APPResponseHandler parse the reply into that method's bean class. Because address and key never
 * change, the param string is the only part of the request that tells one operation from another.
 * Nothing is kept between calls, and results arrive through the listener, never as return values.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.GetBanbenInfoResponse;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.VoteInfoResponseBean;
import com.obradex.vdisk.model.impl.IHomeModel;
import com.loopj.android.http.RequestParams;

public class HomeModel implements IHomeModel {

	/**
	 * All seven listeners here pair a success callback typed to one response bean with
	 * onFailure(int, String). That failure callback receives the handler's error code and message
	 * unchanged.
	 */
	public interface OnBannerListener {
		void onSuccess(BannerResponseBean result);

		void onFailure(int msg, String errorMsg);
	}

	public interface OnNoticeListener {
		void onSuccess(NoticeNumResponseBean.NoticeNum data);

		void onFailure(int msg, String errorMsg);
	}

	public interface OnProductListener {
		void onSuccess(ProductListResponseBean result);

		void onFailure(int msg, String errorMsg);
	}

	public interface OnvoteInfoListener {
		void onSuccess(VoteInfoResponseBean result);

		void onFailure(int msg, String errorMsg);
	}

	public interface OnTeamListener {
		void onSuccess(PlanBean result);

		void onFailure(int msg, String errorMsg);
	}

	public interface OnAppUpdateListener {
		void onSuccess(GetBanbenInfoResponse result);

		void onFailure(int errorCode, String errorMsg);
	}

	public interface OnToQuestionListener {
		void onSuccess(AddAgentResponseBean result);

		void onFailure(int msg, String errorMsg);
	}

	/**
	 * Passes true as the handler's last constructor argument, as toQuestion does, while the other
	 * four methods pass false. It is also the only method here that does not override onFinish, so
	 * the handler's own onFinish is left in place.
	 */
	@Override
	public void getBanner(String param, Context context,
			final OnBannerListener listerer) {
		// A new RequestParams is built on every call, so no parameters carry over from one request
		// to the next.
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<BannerResponseBean>(
						BannerResponseBean.class, context, true) {

					@Override
					public void onSuccess(BannerResponseBean result) {
						// The listener is called without a null check, so callers must pass a
						// non-null listener or the callback fails when the reply arrives.
						listerer.onSuccess(result);
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						listerer.onFailure(errorCode, errorMsg);
					}
				});
	}

	/**
	 * Unlike the other methods here, this one unwraps the reply and passes only result.getData()
	 * to the listener. OnNoticeListener therefore receives a NoticeNumResponseBean.NoticeNum, not
	 * the whole response.
	 */
	@Override
	public void noticeNum(String param, Context context,
			final OnNoticeListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<NoticeNumResponseBean>(
						NoticeNumResponseBean.class, context, false) {
					@Override
					public void onSuccess(NoticeNumResponseBean result) {
						listener.onSuccess(result.getData());
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						listener.onFailure(errorCode, errorMsg);
					}

					// This empty override replaces the handler's own onFinish for this request, so
					// nothing extra runs when the request ends.
					@Override
					public void onFinish() {
					}
				});
	}

	@Override
	public void voteInfo(String param, Context context,
			final OnvoteInfoListener listener) {
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<VoteInfoResponseBean>(
						VoteInfoResponseBean.class, context, false) {

					@Override
					public void onSuccess(VoteInfoResponseBean result) {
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
	 * 获取参赛列表
	 */
	@Override
	public void teamlist(String param, Context context,
			final OnTeamListener listener) {
		// Same request shape as the other methods, except that the reply is parsed into PlanBean
		// and forwarded whole.
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<PlanBean>(PlanBean.class, context, false) {

					@Override
					public void onSuccess(PlanBean result) {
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
		// Passes true to the handler, like getBanner. The outcome is reported as an
		// AddAgentResponseBean, which the caller must inspect itself.
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<AddAgentResponseBean>(
						AddAgentResponseBean.class, context, true) {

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
	 * 版本更新
	 */
	@Override
	public void apkUpdate(String param, Context context,
			final OnAppUpdateListener listener) {
		// The reply is parsed into GetBanbenInfoResponse and forwarded unchanged. A failure
		// reaches OnAppUpdateListener with its code first and its message second.
		RequestParams params = new RequestParams();
		params.add("param", param);
		APPRestClient.post(context, "http://app.tradeserver.example/api/api/process", params, false,
				new APPResponseHandler<GetBanbenInfoResponse>(
						GetBanbenInfoResponse.class, context, false) {

					@Override
					public void onSuccess(GetBanbenInfoResponse result) {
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
