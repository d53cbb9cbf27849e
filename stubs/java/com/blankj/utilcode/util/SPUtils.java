// Stand-in for AndroidUtilCode (com.blankj.utilcode.util), whose served versions need androidx: only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings in the "spUtils" SharedPreferences file of the app given to Utils.init; an absent key reads as "". */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() { return INSTANCE; }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) { prefs().edit().putString(key, value).apply(); }

    public String getString(String key) { return prefs().getString(key, ""); }
}
