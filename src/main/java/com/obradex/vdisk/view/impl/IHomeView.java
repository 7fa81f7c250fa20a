/*
 * Callbacks that feed the home screen: banner entries, a notice count record, the team list,
 * GetBanbenInfo for appUpdate, and vote info. Each arrives through its own method, so a presenter
 * can report them separately.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.GetBanbenInfoResponse;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.bean.VoteInfoResponseBean;

import java.util.List;

public interface IHomeView {
    void getBanner(List<BannerResponseBean.BannerInfo> list);

    void noticeList(NoticeNumResponseBean.NoticeNum noticeNum);

    void teamlist(List<PlanBean.TeamListBean.TeamInfo> list);

    void appUpdate(GetBanbenInfoResponse.GetBanbenInfo getBanbenInfo);

    void voteInfo(VoteInfoResponseBean.VoteInfo voteInfo);
}
