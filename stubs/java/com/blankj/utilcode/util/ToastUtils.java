// Stand-in for AndroidUtilCode (com.blankj.utilcode.util), whose served versions need androidx: only the members this app calls.
package com.blankj.utilcode.util;

import android.widget.Toast;

/** Short toasts on the context given to Utils.init. */
public class ToastUtils {
    public static void showShort(CharSequence text) { Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show(); }

    public static void showShort(int resId) { showShort(Utils.getApp().getText(resId)); }
}
