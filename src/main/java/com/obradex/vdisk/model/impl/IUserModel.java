/*
 * Declares five void calls, each taking a string Url, a Context and a distinct listener type
 * nested in UserModel, to which every result is handed.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.UserModel;

public interface IUserModel {

    /**
     * 代理商状态
     */
    void isAgent(String Url, Context context, UserModel.OnAgentListener onListener);

    /**
     * 账户余额
     */
    void balance(String Url, Context context, UserModel.OnBalanceListener onListener);

    /**
     *修改名称
     */
    void updataUserInfo(String Url, Context context, UserModel.UpdateNameListener onListener);
    /**
     *获取未读信息
     */
    void noticeNum(String Url, Context context, UserModel.OnNoticeNumListener onListener);
    /**
     *获取未使用代金券数量
     */
    void voucherNum(String Url, Context context, UserModel.OnVoucherNumListener onListener);
}
