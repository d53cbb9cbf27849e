// Stand-in for AndroidUtilCode (com.blankj.utilcode.util), whose served versions need androidx: only the members this app calls.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

/** Error logging through android.util.Log. */
public class LogUtils {
    /**
     * Uses the fixed tag "LogUtils"; AndroidUtilCode tags by calling class.
     */
    public static void e(Object... contents) { Log.e("LogUtils", TextUtils.join(" ", contents)); }
}
