// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.md.entity.action.LiveInfo.
package com.lecloud.sdk.api.md.entity.action;

/**
 * One live of an action, with its status (1 = showing).
 */
public class LiveInfo {

    private final String liveId;
    private final int status;

    public LiveInfo(String liveId, int status) {
        this.liveId = liveId;
        this.status = status;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getStatus() {
        return status;
    }
}
