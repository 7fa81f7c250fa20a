/*
 * Reports a team join as the response bean on success, or as a message on failure.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.JoinTeamResponseBean;

public interface IJoinTeamView {
    void onJoinSuccess(JoinTeamResponseBean bean);

    void onJoinFailure(String message);
}
