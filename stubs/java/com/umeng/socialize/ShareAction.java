// Stand-in for the Umeng share SDK (com.umeng.socialize), a service that is not rebuilt: no share client is available.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** A share to one platform: share() reports onStart, then onError because no share client is installed. */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The media is dropped here, unlike the Umeng SDK, which puts it in the share.
     */
    public ShareAction withMedia(UMWeb web) { return this; }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, new Throwable("没有安装应用: no share client is installed for " + platform));
    }
}
