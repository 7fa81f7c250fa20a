// Stand-in for the Umeng social share SDK (com.umeng.socialize, 6.x API), written from this project's callers.
// No share client is reachable here, so every share ends in the listener's onError.
package com.umeng.socialize.bean;

/**
 * Only five platforms exist in this stub, unlike the Umeng SDK's longer list.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
