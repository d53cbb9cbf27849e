/*
 * Small helpers for opening a link through an ACTION_VIEW intent, checking an 11-digit phone
 * pattern and masking a phone number's middle digits.
 */
package com.weltedor.Publicinterest.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * function: 常用工具
 */

public class Utils {

    //用外部浏览器打开链接
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 digits that begin with 1 followed by 3 to 9; for example, 13912345678
        // passes and 12912345678 fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    //隐藏手机号中间四位
    public static String setPhoneHide(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three and last four characters, so 13912345678 becomes 139****5678.
        // Input shorter than 11 characters, or null, is returned unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
