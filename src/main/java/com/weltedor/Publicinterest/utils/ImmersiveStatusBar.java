/*
 * Sets the status bar's background color and the shade of its text and icons for one activity's
 * window. The color change does nothing below API 21, and the text shade does nothing below API
 * 23.
 */
package com.weltedor.Publicinterest.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * function: 状态栏颜色和文字图标颜色
 */

public class ImmersiveStatusBar {

    private final Activity activity;

    public ImmersiveStatusBar(Activity activity) {
        this.activity = activity;
    }

    public void setColorBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // System bar backgrounds must be drawn by the window for setStatusBarColor to have any
            // effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    //dark为true时状态栏文字和图标为深色
    public void setStatusTextAndIconColor(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit is set or cleared; the decor view's other system UI
            // flags are read first and kept.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
