// Stand-in for the Umeng share SDK (com.umeng.socialize), a service that is not rebuilt: no share client is available.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, given by URL. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) { this.url = url; }
}
