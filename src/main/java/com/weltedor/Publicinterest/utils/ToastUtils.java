/*
 * Shows a short Toast from either a literal message or a string resource ID, creating a new Toast
 * on every call.
 */
package com.weltedor.Publicinterest.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * function: 短提示
 */

public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
