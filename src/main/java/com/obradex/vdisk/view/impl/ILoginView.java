/*
 * Login callbacks: the encode response, the token response, progress toggles, and a failure
 * without details.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.EncodeResponseBean;
import com.obradex.vdisk.bean.GetTokenResponse;

public interface ILoginView {
    void encodeNext(EncodeResponseBean encodeResponseBean);
    void getToken(GetTokenResponse getTokenResponse);
    void showLoadFailMsg();
    void showProgress();
    void hideProgress();
}
