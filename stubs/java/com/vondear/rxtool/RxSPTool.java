// Stand-in for RxTool (com.vondear.rxtool), which is not served: only the members this app calls.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings kept in the app's SharedPreferences; an absent key reads as "". */
public class RxSPTool {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rx_sp", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
