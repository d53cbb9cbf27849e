// Stand-in for RxTool (com.vondear.rxtool), which is not served: only the members this app calls.
package com.vondear.rxtool;

import android.content.Context;

/** Holds the application context for the tools that take none. */
public class RxTool {
    private static Context context;

    public static void init(Context ctx) { context = ctx.getApplicationContext(); }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("RxTool.init(Context) was not called");
        return context;
    }
}
