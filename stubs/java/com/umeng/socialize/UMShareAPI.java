// Stand-in for the Umeng share SDK (com.umeng.socialize), a service that is not rebuilt: no share client is available.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Receives the share clients' activity results; with no client there is none to pass on. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
