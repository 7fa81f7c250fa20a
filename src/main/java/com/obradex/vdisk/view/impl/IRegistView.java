/*
 * Registration callbacks: the encode response, and signals without data for sendCode and
 * checkCode.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.EncodeResponseBean;

public interface IRegistView {
    void registEncode(EncodeResponseBean encodeResponseBean);

    void sendCode();// 发送验证码

    void checkCode();
}
