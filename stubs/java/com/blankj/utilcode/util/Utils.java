// Stand-in for AndroidUtilCode (com.blankj.utilcode.util), whose served versions need androidx: only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Context;

/** Holds the application context for the other utils. */
public class Utils {
    private static Context app;

    public static void init(Context context) { app = context.getApplicationContext(); }

    public static Context getApp() {
        if (app == null) throw new IllegalStateException("Utils.init(Context) was not called");
        return app;
    }
}
