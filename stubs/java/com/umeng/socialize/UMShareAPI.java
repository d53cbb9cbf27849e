// Stand-in for the Umeng share SDK (com.umeng.socialize), a service that is not rebuilt: no share client is available.
// Its third-party sign-in, a sign-in service that is not rebuilt either, completes with a uid made from the platform's name.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

/** Receives the share clients' activity results; with no client there is none to pass on. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Asks the platform for its user; the answer's uid is "<platform>_uid", action 2 is "get profile". */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onComplete(platform, 2, Collections.singletonMap("uid", platform.name().toLowerCase() + "_uid"));
    }
}
