// Stand-in for the Umeng share SDK (com.umeng.socialize), a service that is not rebuilt: no share client is available.
package com.umeng.socialize.bean;

/** The share platforms the app offers. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
