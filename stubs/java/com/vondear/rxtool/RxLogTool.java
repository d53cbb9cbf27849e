// Stand-in for RxTool (com.vondear.rxtool), which is not served: only the members this app calls.
package com.vondear.rxtool;

import android.util.Log;

/** Info logging through android.util.Log. */
public class RxLogTool {
    public static void i(String msg) { Log.i("RxLogTool", msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
