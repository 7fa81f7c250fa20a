// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.ad.entity.AdCombineInfo.
package com.lecloud.sdk.api.ad.entity;

/**
 * Answer of the ad merge request.
 */
public class AdCombineInfo {

    /** One value per requested ad, comma separated; above 0 means the ad was merged. */
    public String ahs;
    /** URL of the merged stream. */
    public String muri;
}
