// Stand-in for the LeCloud player SDK's com.lecloud.sdk.config.LeCloudPlayerConfig.
package com.lecloud.sdk.config;

/**
 * Action statuses share their numbers with ActionInfo.getActivityState(), where 1 means a live is
 * showing.
 */
public class LeCloudPlayerConfig {

    public static final int ACTION_STATUS_RESERVATION = 0;
    public static final int ACTION_STATUS_ALL_LIVE_END = 2;

    /**
     * Shuts the SDK down. The stand-in keeps no SDK-wide state, so there is nothing to free.
     */
    public static void destory() {
    }
}
