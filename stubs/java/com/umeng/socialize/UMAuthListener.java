// Stand-in for the Umeng SDK's third-party sign-in (com.umeng.socialize), a sign-in service that is not rebuilt.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Receives the platform's user: data holds its "uid". */
public interface UMAuthListener {
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);
}
