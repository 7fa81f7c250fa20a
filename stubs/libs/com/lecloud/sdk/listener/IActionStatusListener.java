// Stand-in for the LeCloud player SDK's com.lecloud.sdk.listener.IActionStatusListener.
package com.lecloud.sdk.listener;

/**
 * Status of an action (activity) live: reserved, now showing a live, or every live has ended.
 */
public interface IActionStatusListener {

    void onReservation();

    void onCurrentLive(String liveId);

    void onAllLiveEnd();
}
